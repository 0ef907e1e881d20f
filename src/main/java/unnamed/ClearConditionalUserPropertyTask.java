/*
 * Captures origin, property name and params so that clearing a conditional user property can run
 * later on an executor thread, passing all three to the SDK unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class ClearConditionalUserPropertyTask implements Runnable {
  public final MeasurementSdk sdk;
  public final String origin;
  public final String name;
  public final Bundle params;

  public ClearConditionalUserPropertyTask(
      MeasurementSdk sdk, String origin, String name, Bundle params) {
    this.sdk = sdk;
    this.origin = origin;
    this.name = name;
    this.params = params;
  }

  @Override
  public final void run() {
    sdk.clearConditionalUserProperty(origin, name, params);
  }
}
