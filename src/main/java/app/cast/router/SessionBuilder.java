package app.cast.router;

public final class SessionBuilder extends LiteBuilder<Session, SessionBuilder> implements RouteStateHolder {

  public SessionBuilder() {
    super(Session.getDefaultInstance());
  }
}
