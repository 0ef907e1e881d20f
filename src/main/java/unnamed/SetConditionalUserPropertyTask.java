/*
 * Defers storing a conditional user property Bundle in the SDK until an executor thread runs this
 * task.
 */
package unnamed;

import android.os.Bundle;

public final class SetConditionalUserPropertyTask implements Runnable {
  public final MeasurementSdk sdk;
  public final Bundle property;

  public SetConditionalUserPropertyTask(MeasurementSdk sdk, Bundle property) {
    this.sdk = sdk;
    this.property = property;
  }

  @Override
  public final void run() {
    sdk.setConditionalUserProperty(property);
  }
}
