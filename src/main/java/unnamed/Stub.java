/*
 * Subclasses pass their descriptor to the constructor and override dispatchTransaction. onTransact
 * checks the interface token first, so a caller with the wrong token gets a SecurityException
 * before any arguments are read.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of this package's binders: checks the caller's descriptor, then dispatches the call. */
public abstract class Stub extends Binder implements IInterface {

  public Stub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes above LAST_CALL_TRANSACTION are Binder's own, such as the descriptor query, and skip
    // the token check.
    if (code > LAST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(getInterfaceDescriptor());
    return dispatchTransaction(code, data, reply, flags);
  }

  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Unhandled codes return false, which transact passes back to the caller.
    return false;
  }
}
