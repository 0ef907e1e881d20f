/*
 * Runnable that holds one ad unit id and starts that unit's exposure timing on the SDK only when
 * an executor runs it.
 */
package unnamed;

public final class BeginExposureTask implements Runnable {
  public final MeasurementSdk sdk;
  public final String adUnitId;

  public BeginExposureTask(MeasurementSdk sdk, String adUnitId) {
    this.sdk = sdk;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void run() {
    sdk.beginAdUnitExposure(adUnitId);
  }
}
