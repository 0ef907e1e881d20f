/*
 * Runnable that holds one ad unit id and ends that unit's exposure timing on the SDK only when an
 * executor runs it.
 */
package unnamed;

public final class EndExposureTask implements Runnable {
  public final MeasurementSdk sdk;
  public final String adUnitId;

  public EndExposureTask(MeasurementSdk sdk, String adUnitId) {
    this.sdk = sdk;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void run() {
    sdk.endAdUnitExposure(adUnitId);
  }
}
