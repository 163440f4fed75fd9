/*
 * Runnable that MediaRouterStub posts to the main looper so applyCallbacks runs on the main thread
 * when the transaction arrives on another thread.
 */
package app.cast.router;

import androidx.mediarouter.media.MediaRouteSelector;

public final class DisconnectTask implements Runnable {
  public final MediaRouterImpl owner;
  public final MediaRouteSelector route;
  public final int mode;

  public DisconnectTask(MediaRouterImpl owner, MediaRouteSelector route, int mode) {
    this.owner = owner;
    this.route = route;
    this.mode = mode;
  }

  @Override
  public final void run() {
    MediaRouterImpl owner = this.owner;
    MediaRouteSelector route = this.route;
    int mode = this.mode;
    // Holds the lock on the callbacks map while the callbacks are applied.
    synchronized (owner.callbacks) {
      owner.applyCallbacks(route, mode);
    }
  }
}
