package app.cast.router;

import media.RouteSelector;

public final class DisconnectTask implements Runnable {
  public final MediaRouterImpl owner;
  public final RouteSelector route;
  public final int mode;

  public DisconnectTask(MediaRouterImpl owner, RouteSelector route, int mode) {
    this.owner = owner;
    this.route = route;
    this.mode = mode;
  }

  @Override
  public final void run() {
    MediaRouterImpl owner = this.owner;
    RouteSelector route = this.route;
    int mode = this.mode;
    synchronized (owner.callbacks) {
      owner.applyCallbacks(route, mode);
    }
  }
}
