/*
 * Base binder proxy: obtainData starts a Parcel with the interface token, and each transact helper
 * sends it and always recycles it, so callers must not reuse that Parcel afterwards.
 */
package app.cast.router;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base for binder proxies. */
public class RemoteProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  public RemoteProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  public final void transactOneWay(int code, Parcel p) {
    try {
      // Flag 1 is IBinder.FLAG_ONEWAY, so no reply Parcel is passed and the call does not wait for
      // the remote side.
      remote.transact(code, p, null, 1);
    } catch (RemoteException e) {
      // Passes the binder failure on without declaring it.
      throw sneakyThrow(e);
    } finally {
      p.recycle();
    }
  }

  public final Parcel obtainData() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  /**
   * On success the caller owns the returned reply and must recycle it; a RuntimeException,
   * including one rethrown by readException, recycles the reply before propagating.
   */
  public final Parcel transactAndReadReply(int code, Parcel p) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, p, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      p.recycle();
    }
    return reply;
  }

  public final void transactAndReadException(int code, Parcel p) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    try {
      remote.transact(code, p, parcel, 0);
      // Rethrows any exception the remote side wrote into the reply; both Parcels are freed either
      // way.
      parcel.readException();
    } finally {
      p.recycle();
      parcel.recycle();
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
