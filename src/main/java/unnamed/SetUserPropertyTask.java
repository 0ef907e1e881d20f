/*
 * Captures one user property write (origin, name, value and flag) and forwards it unchanged to the
 * SDK when an executor runs it.
 */
package unnamed;

public final class SetUserPropertyTask implements Runnable {
  public final MeasurementSdk sdk;
  public final String origin;
  public final String name;
  public final Object value;
  public final boolean flag;

  public SetUserPropertyTask(
      MeasurementSdk sdk, String origin, String name, Object value, boolean flag) {
    this.sdk = sdk;
    this.origin = origin;
    this.name = name;
    this.value = value;
    this.flag = flag;
  }

  @Override
  public final void run() {
    sdk.setUserProperty(origin, name, value, flag);
  }
}
