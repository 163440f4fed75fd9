/*
 * Builder for RouteState messages, starting from its registered default instance.
 */
package app.cast.router;

public final class SessionBuilder extends LiteBuilder<RouteState, SessionBuilder> implements RouteStateHolder {

  public SessionBuilder() {
    super(RouteState.getDefaultInstance());
  }
}
