/*
 * Binder-facing service whose methods each forward to the SDK held by AppMeasurementImpl, adding
 * no logic of their own. The getters read the SDK's fields directly, so they return whatever was
 * last stored there.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class MeasurementService extends AppMeasurementProxyStub {
  public final AppMeasurementImpl appMeasurement;

  public MeasurementService(AppMeasurementImpl appMeasurement) {
    this.appMeasurement = appMeasurement;
  }

  public final void logEvent(String origin, String name, Bundle params) {
    appMeasurement.sdk.logEvent(origin, name, params);
  }

  public final String getScreenName() {
    return appMeasurement.sdk.screenName;
  }

  public final String getScreenClass() {
    return appMeasurement.sdk.screenClass;
  }

  public final long generateEventId() {
    return appMeasurement.sdk.generateEventId();
  }

  public final void setCurrentScreen(
      ObjectWrapper activity, String screenName, String screenClass) {
    // The activity arrives wrapped in a local ObjectWrapper.Stub, which unwrap requires; the cast
    // throws ClassCastException if the wrapped object is not an Activity.
    Activity unwrapped = (Activity) ObjectUnwrapper.unwrap(activity);
    appMeasurement.sdk.setCurrentScreen(unwrapped, screenName, screenClass);
  }

  public final String getAppId() {
    return appMeasurement.sdk.appId;
  }

  public final String getInstanceId() {
    return appMeasurement.sdk.appInstanceId;
  }
}
