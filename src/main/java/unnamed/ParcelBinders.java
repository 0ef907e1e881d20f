/*
 * Reads one wrapped-object binder, then requires that rest has no unread bytes left, throwing
 * BadParcelableException otherwise.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelBinders {

  public static ObjectWrapper readWrapper(Parcel in, Parcel rest) {
    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(in.readStrongBinder());
    ParcelUtils.enforceNoDataAvail(rest);
    return wrapper;
  }
}
