/*
 * Runs the conditional user property lookup on an executor thread and hands the list back through
 * a BundleReceiver to the thread waiting for it.
 */
package unnamed;

import android.os.Bundle;

public final class GetConditionalUserPropertiesTask implements Runnable {
  public final MeasurementSdk sdk;
  public final String origin;
  public final String prefix;
  public final BundleReceiver receiver;

  public GetConditionalUserPropertiesTask(
      MeasurementSdk sdk, String origin, String prefix, BundleReceiver receiver) {
    this.sdk = sdk;
    this.origin = origin;
    this.prefix = prefix;
    this.receiver = receiver;
  }

  @Override
  public final void run() {
    Bundle result = new Bundle();
    // The list is stored under RESULT, so the waiting thread reads it with getResult(bundle,
    // ArrayList.class).
    result.putParcelableArrayList(
        BundleReceiver.RESULT, sdk.getConditionalUserProperties(origin, prefix));
    receiver.send(result);
  }
}
