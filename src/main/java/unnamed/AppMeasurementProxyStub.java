/*
 * Decodes binder transactions by their numeric code and routes each one to the measurement service
 * or its SDK. Each case reads its arguments from the data parcel in a fixed order, checks that the
 * data is used up, and then either calls the service directly or posts a task to sdk.executor.
 * Cases that return a value write writeNoException first and the result after it. Three of the
 * read cases (5, 6 and 9) post a task with a BundleReceiver and block for a bounded time waiting
 * for its bundle. Every case casts this to MeasurementService, so any concrete instance that is
 * not one throws ClassCastException when a call arrives.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AppMeasurementProxyStub extends Stub implements AppMeasurementProxy {

  public AppMeasurementProxyStub() {
    // The descriptor string is the fixed identity of this binder interface, handed to Stub.
    super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
  }

  /**
   * Returns true for codes 1 to 19 and false for any other code, so an unknown code is left to the
   * caller.
   */
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    List list;
    String origin;
    String name;
    String result;
    ObjectWrapper wrapper;
    boolean includeInternal;
    Map map;
    Bundle parcelable;
    MeasurementSdk sdk;
    BundleReceiver receiver;

    switch (code) {
      case 1:
        parcelable = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        // Called only after the last argument is read, so any new argument must be read above this
        // line.
        ParcelUtils.enforceNoDataAvail(data);
        ((MeasurementService) this).appMeasurement.sdk.performAction(parcelable, false);
        reply.writeNoException();
        return true;
      case 2:
        parcelable = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        // Same as case 1, except the flag is true and the returned Bundle is written back to the
        // caller.
        parcelable = ((MeasurementService) this).appMeasurement.sdk.performAction(parcelable, true);
        reply.writeNoException();
        ParcelUtils.writeParcelable(reply, parcelable);
        return true;
      case 3:
        origin = data.readString();
        name = data.readString();
        parcelable = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        ((MeasurementService) this).logEvent(origin, name, parcelable);
        reply.writeNoException();
        return true;
      case 4:
        origin = data.readString();
        name = data.readString();
        wrapper = ParcelBinders.readWrapper(data, data);
        // A null wrapper passes a null value to the task instead of unwrapping.
        Object unwrapped = wrapper != null ? ObjectUnwrapper.unwrap(wrapper) : null;
        sdk = ((MeasurementService) this).appMeasurement.sdk;
        SetUserPropertyTask setUserPropertyTask =
            new SetUserPropertyTask(sdk, origin, name, unwrapped, true);
        // Runs asynchronously, so the reply is sent before the property is actually set.
        sdk.executor.execute(setUserPropertyTask);
        reply.writeNoException();
        return true;
      case 5:
        origin = data.readString();
        name = data.readString();
        includeInternal = data.readInt() != 0;
        ParcelUtils.enforceNoDataAvail(data);
        sdk = ((MeasurementService) this).appMeasurement.sdk;
        receiver = new BundleReceiver();
        GetUserPropertiesTask getUserPropertiesTask =
            new GetUserPropertiesTask(sdk, origin, name, includeInternal, receiver);
        sdk.executor.execute(getUserPropertiesTask);
        // Blocks this binder thread for up to 5000 ms; a timeout or an empty bundle both lead to
        // an empty map.
        Bundle properties = receiver.awaitBundle(5000L);
        if (properties != null && properties.size() != 0) {
          map = new HashMap<>(properties.size());
          // The values are filtered by type: for a bundle {a: 1.5 as Double, b: true as Boolean},
          // the reply map is {a: 1.5}.
          for (String key : properties.keySet()) {
            Object property = properties.get(key);
            // Only doubles, longs and strings are passed back.
            if (!(property instanceof Double)
                && !(property instanceof Long)
                && !(property instanceof String)) {
              continue;
            }
            map.put(key, property);
          }
        } else {
          map = Collections.emptyMap();
        }
        reply.writeNoException();
        reply.writeMap(map);
        return true;
      case 6:
        origin = data.readString();
        ParcelUtils.enforceNoDataAvail(data);
        sdk = ((MeasurementService) this).appMeasurement.sdk;
        receiver = new BundleReceiver();
        GetMaxUserPropertiesTask getMaxUserPropertiesTask =
            new GetMaxUserPropertiesTask(sdk, origin, receiver);
        sdk.executor.execute(getMaxUserPropertiesTask);
        // Waits up to 10000 ms; if no Integer comes back in time, the reply falls back to 25.
        Integer maxCount = BundleReceiver.getResult(receiver.awaitBundle(10000L), Integer.class);
        int count = maxCount == null ? 25 : maxCount.intValue();
        reply.writeNoException();
        reply.writeInt(count);
        return true;
      case 7:
        parcelable = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        sdk = ((MeasurementService) this).appMeasurement.sdk;
        SetConditionalUserPropertyTask setConditionalTask =
            new SetConditionalUserPropertyTask(sdk, parcelable);
        sdk.executor.execute(setConditionalTask);
        reply.writeNoException();
        return true;
      case 8:
        origin = data.readString();
        name = data.readString();
        parcelable = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        sdk = ((MeasurementService) this).appMeasurement.sdk;
        ClearConditionalUserPropertyTask clearConditionalTask =
            new ClearConditionalUserPropertyTask(sdk, origin, name, parcelable);
        sdk.executor.execute(clearConditionalTask);
        reply.writeNoException();
        return true;
      case 9:
        origin = data.readString();
        name = data.readString();
        ParcelUtils.enforceNoDataAvail(data);
        sdk = ((MeasurementService) this).appMeasurement.sdk;
        receiver = new BundleReceiver();
        GetConditionalUserPropertiesTask getConditionalTask =
            new GetConditionalUserPropertiesTask(sdk, origin, name, receiver);
        sdk.executor.execute(getConditionalTask);
        // A missing or non-List result is replied to as an empty list, never null.
        list = BundleReceiver.getResult(receiver.awaitBundle(5000L), List.class);
        reply.writeNoException();
        reply.writeList(list == null ? Collections.emptyList() : list);
        return true;
      case 10:
        result = ((MeasurementService) this).getScreenName();
        reply.writeNoException();
        reply.writeString(result);
        return true;
      case 11:
        result = ((MeasurementService) this).getScreenClass();
        reply.writeNoException();
        reply.writeString(result);
        return true;
      case 12:
        long eventId = ((MeasurementService) this).generateEventId();
        reply.writeNoException();
        reply.writeLong(eventId);
        return true;
      case 13:
        origin = data.readString();
        ParcelUtils.enforceNoDataAvail(data);
        sdk = ((MeasurementService) this).appMeasurement.sdk;
        BeginExposureTask beginExposureTask = new BeginExposureTask(sdk, origin);
        sdk.executor.execute(beginExposureTask);
        reply.writeNoException();
        return true;
      case 14:
        origin = data.readString();
        ParcelUtils.enforceNoDataAvail(data);
        sdk = ((MeasurementService) this).appMeasurement.sdk;
        EndExposureTask endExposureTask = new EndExposureTask(sdk, origin);
        sdk.executor.execute(endExposureTask);
        reply.writeNoException();
        return true;
      case 15:
        // The binder is read before the two strings, so the caller must write the arguments in
        // that same order.
        wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        origin = data.readString();
        name = data.readString();
        ParcelUtils.enforceNoDataAvail(data);
        ((MeasurementService) this).setCurrentScreen(wrapper, origin, name);
        reply.writeNoException();
        return true;
      case 16:
        result = ((MeasurementService) this).getAppId();
        reply.writeNoException();
        reply.writeString(result);
        return true;
      case 17:
        result = ((MeasurementService) this).getInstanceId();
        reply.writeNoException();
        reply.writeString(result);
        return true;
      case 18:
        // Reads the SDK field directly on the binder thread, with no task.
        result = ((MeasurementService) this).appMeasurement.sdk.originId;
        reply.writeNoException();
        reply.writeString(result);
        return true;
      case 19:
        parcelable = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        sdk = ((MeasurementService) this).appMeasurement.sdk;
        // Like the other write cases, it replies at once while the consent task runs later on the
        // executor.
        SetConsentTask setConsentTask = new SetConsentTask(sdk, parcelable);
        sdk.executor.execute(setConsentTask);
        reply.writeNoException();
        return true;
      default:
        // An unhandled code writes nothing to the reply.
        return false;
    }
  }
}
