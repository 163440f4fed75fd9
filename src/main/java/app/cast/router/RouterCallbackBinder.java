/*
 * Binder interface for route events. The descriptor names the remote interface, and each event
 * method has its own transaction code.
 */
package app.cast.router;

import android.os.Bundle;
import android.os.IInterface;

/** IMediaRouterCallback: route events for the cast module. */
public interface RouterCallbackBinder extends IInterface {
  String DESCRIPTOR = "com.google.android.gms.cast.framework.internal.IMediaRouterCallback";
  /**
   * These codes must match on both sides of the binder; RouterCallbackProxy sends them as the
   * transaction code.
   */
  int ADDED = 1, CHANGED = 2, REMOVED = 3, SELECTED = 4, UNSELECTED = 5;

  void onRouteAdded(String routeId, Bundle extras);

  void onRouteChanged(String routeId, Bundle extras);

  void onRouteRemoved(String routeId, Bundle extras);

  void onRouteSelected(String routeId, Bundle extras);

  void onRouteUnselected(String routeId, Bundle extras);
}
