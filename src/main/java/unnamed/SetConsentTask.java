/*
 * Defers passing a consent Bundle to the SDK until an executor thread runs this task.
 */
package unnamed;

import android.os.Bundle;

public final class SetConsentTask implements Runnable {
  public final MeasurementSdk sdk;
  public final Bundle consent;

  public SetConsentTask(MeasurementSdk sdk, Bundle consent) {
    this.sdk = sdk;
    this.consent = consent;
  }

  @Override
  public final void run() {
    sdk.setConsent(consent);
  }
}
