/*
 * Wraps any object in a binder so it can travel in a Parcel and be unwrapped in the same process.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {

  final class Stub extends unnamed.Stub implements ObjectWrapper {
    public static final String DESCRIPTOR = "unnamed.ObjectWrapper";
    public final Object object;

    public Stub(Object object) {
      super(DESCRIPTOR);
      this.object = object;
    }

    public static ObjectWrapper asInterface(IBinder binder) {
      // Only a binder that attached itself under DESCRIPTOR in this process yields a wrapper;
      // queryLocalInterface gives null for any other binder.
      return binder == null ? null : (ObjectWrapper) binder.queryLocalInterface(DESCRIPTOR);
    }
  }
}
