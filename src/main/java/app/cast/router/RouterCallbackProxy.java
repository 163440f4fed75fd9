/*
 * Client side of RouterCallbackBinder. Every event method goes through send, which writes the
 * route id and the extras into a fresh parcel and transacts it under that event's code. Null
 * extras are sent as a 0 flag, not as a bundle.
 */
package app.cast.router;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/** A RouterCallbackBinder in another process. */
public final class RouterCallbackProxy extends RemoteProxy implements RouterCallbackBinder {
  public RouterCallbackProxy(IBinder remote) {
    super(remote, DESCRIPTOR);
  }

  /**
   * Write order matters: first the id, then the flag and bundle. ParcelUtils.readParcelable reads
   * the bundle part back in that order.
   */
  private void send(int code, String routeId, Bundle extras) {
    Parcel p = obtainData();
    p.writeString(routeId);
    ParcelUtils.writeParcelable(p, extras);
    transactOneWay(code, p);
  }

  @Override
  public void onRouteAdded(String routeId, Bundle extras) {
    send(ADDED, routeId, extras);
  }

  @Override
  public void onRouteChanged(String routeId, Bundle extras) {
    send(CHANGED, routeId, extras);
  }

  @Override
  public void onRouteRemoved(String routeId, Bundle extras) {
    send(REMOVED, routeId, extras);
  }

  @Override
  public void onRouteSelected(String routeId, Bundle extras) {
    send(SELECTED, routeId, extras);
  }

  @Override
  public void onRouteUnselected(String routeId, Bundle extras) {
    send(UNSELECTED, routeId, extras);
  }
}
