/*
 * Holds the measurement SDK instance that MeasurementService forwards every call to.
 */
package unnamed;

public final class AppMeasurementImpl {
  public final MeasurementSdk sdk;

  public AppMeasurementImpl(MeasurementSdk sdk) {
    this.sdk = sdk;
  }
}
