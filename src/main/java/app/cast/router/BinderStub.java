/*
 * Receives incoming binder calls. The constructor registers this object as the local interface for
 * its descriptor. onTransact passes codes above LAST_CALL_TRANSACTION to Binder first, checks the
 * caller's interface token on all lower codes, and then hands the call to the subclass's
 * dispatchTransaction.
 */
package app.cast.router;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base for local binders: checks the interface token, then hands the call to {@link #dispatchTransaction}. */
public abstract class BinderStub extends Binder implements IInterface {
  public BinderStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // System codes go to Binder; if Binder does not handle one, the subclass still gets it, with
    // no token check.
    if (code > LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // A token that does not match this descriptor throws here, before dispatch.
      data.enforceInterface(getInterfaceDescriptor());
    }
    return dispatchTransaction(code, data, reply, flags);
  }

  public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
