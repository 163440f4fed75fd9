/*
 * Builder for ReceiverState messages, starting from its registered default instance.
 */
package app.cast.router;

public final class SessionStateBuilder
    extends LiteBuilder<ReceiverState, SessionStateBuilder>
    implements RouteStateHolder {

  public SessionStateBuilder() {
    super(ReceiverState.getDefaultInstance());
  }
}
