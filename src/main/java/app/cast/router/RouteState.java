/*
 * Lite message with two int fields; the static block creates and registers the default instance
 * that SessionBuilder starts from.
 */
package app.cast.router;

public final class RouteState extends LiteMessage<RouteState, SessionBuilder> implements RouteStateHolder {
  private static final RouteState defaultInstance;

  static {
    RouteState state = new RouteState();
    defaultInstance = state;
    LiteMessage.registerDefault(RouteState.class, state);
  }

  private int zzb;
  private int zze;

  public static RouteState getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object handleOperation(int method, Object first, Object second) {
    Object result = null;
    // Method 1 returns byte 1, 3 a layout holding PhaseMarker, 4 a new RouteState, 5 a
    // SessionBuilder, 6 the default; others return null.
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 2:
        result = new MessageLayout(defaultInstance, "", new Object[] {"", "", PhaseMarker.INSTANCE});
        break;
      case 3:
        result = new RouteState();
        break;
      case 4:
        result = new SessionBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
    }
    return result;
  }
}
