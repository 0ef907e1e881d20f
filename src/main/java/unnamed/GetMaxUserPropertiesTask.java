/*
 * Fetches the SDK's maximum user property count for an origin on the executor thread and passes it
 * to the waiting thread through a BundleReceiver.
 */
package unnamed;

import android.os.Bundle;

public final class GetMaxUserPropertiesTask implements Runnable {
  public final MeasurementSdk sdk;
  public final String origin;
  public final BundleReceiver receiver;

  public GetMaxUserPropertiesTask(MeasurementSdk sdk, String origin, BundleReceiver receiver) {
    this.sdk = sdk;
    this.origin = origin;
    this.receiver = receiver;
  }

  @Override
  public final void run() {
    Bundle result = new Bundle();
    // Read back with getResult(bundle, Integer.class), since the int comes out of the Bundle
    // boxed.
    result.putInt(BundleReceiver.RESULT, sdk.getMaxUserProperties(origin));
    receiver.send(result);
  }
}
