/*
 * Wraps the app's MediaRouter together with callbacks grouped by selector. applyCallbacks
 * registers every callback in a selector's set with the router in the given discovery mode, and
 * releaseCallbacks removes them again. Both methods expect the map to already hold a set for that
 * selector.
 */
package app.cast.router;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The app's MediaRouter, served to the cast module over IMediaRouter. */
public final class MediaRouterImpl extends MediaRouterStub {
  public final Map<MediaRouteSelector, Set<MediaRouter.Callback>> callbacks = new HashMap<>();
  public final MediaRouter router;

  public MediaRouterImpl(MediaRouter router) {
    this.router = router;
  }

  public void applyCallbacks(MediaRouteSelector selector, int mode) {
    for (MediaRouter.Callback callback : callbacks.get(selector)) {
      router.addCallback(selector, callback, mode);
    }
  }

  public void releaseCallbacks(MediaRouteSelector selector) {
    for (MediaRouter.Callback callback : callbacks.get(selector)) {
      router.removeCallback(callback);
    }
  }
}
