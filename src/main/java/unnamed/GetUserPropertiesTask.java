/*
 * Runs the user property query on the executor thread and passes the SDK's result to a
 * BundleReceiver for the thread waiting for it.
 */
package unnamed;

public final class GetUserPropertiesTask implements Runnable {
  public final MeasurementSdk sdk;
  public final String origin;
  public final String prefix;
  public final boolean includeInternal;
  public final BundleReceiver receiver;

  public GetUserPropertiesTask(
      MeasurementSdk sdk,
      String origin,
      String prefix,
      boolean includeInternal,
      BundleReceiver receiver) {
    this.sdk = sdk;
    this.origin = origin;
    this.prefix = prefix;
    this.includeInternal = includeInternal;
    this.receiver = receiver;
  }

  @Override
  public final void run() {
    // The SDK's Bundle is sent as it is rather than wrapped under RESULT, so the waiting thread
    // reads property names straight from it.
    receiver.send(sdk.getUserProperties(origin, prefix, includeInternal));
  }
}
