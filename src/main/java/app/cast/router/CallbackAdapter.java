/*
 * Bridges androidx MediaRouter events to a RouterCallbackBinder. Each of the five route callbacks
 * forwards only the route's id and extras bundle and drops the router argument. When the callback
 * is a RouterCallbackProxy, each event becomes a binder transaction with the matching event code.
 */
package app.cast.router;

import androidx.mediarouter.media.MediaRouter;

/** A MediaRouter callback that passes route events on to the cast module. */
public final class CallbackAdapter extends MediaRouter.Callback {
  /**
   * Set once at construction and receives every event.
   */
  public final RouterCallbackBinder callback;

  public CallbackAdapter(RouterCallbackBinder callback) {
    this.callback = callback;
  }

  @Override
  public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
    callback.onRouteAdded(route.getId(), route.getExtras());
  }

  @Override
  public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
    callback.onRouteChanged(route.getId(), route.getExtras());
  }

  @Override
  public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
    callback.onRouteRemoved(route.getId(), route.getExtras());
  }

  @Override
  public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
    callback.onRouteSelected(route.getId(), route.getExtras());
  }

  @Override
  public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
    callback.onRouteUnselected(route.getId(), route.getExtras());
  }
}
