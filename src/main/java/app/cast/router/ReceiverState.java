/*
 * Lite message with four int fields; its static block builds and registers the shared default
 * instance that SessionStateBuilder starts from.
 */
package app.cast.router;

public final class ReceiverState extends LiteMessage<ReceiverState, SessionStateBuilder>
    implements RouteStateHolder {

  private static final ReceiverState defaultInstance;

  static {
    ReceiverState state = new ReceiverState();
    defaultInstance = state;
    LiteMessage.registerDefault(ReceiverState.class, state);
  }

  private int zzb;
  private int zze;
  private int zzf;
  private int zzg;

  public static ReceiverState getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object handleOperation(int method, Object first, Object second) {
    Object result = null;
    // Method 1 gives byte 1, 3 a layout holding ReceiverStateMarker, 4 a new ReceiverState, 5 a
    // SessionStateBuilder, 6 the default; any other value gives null.
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 2:
        result =
            new MessageLayout(
                defaultInstance,
                "",
                new Object[] {"", "", ReceiverStateMarker.INSTANCE, "", ""});
        break;
      case 3:
        result = new ReceiverState();
        break;
      case 4:
        result = new SessionStateBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
    }
    return result;
  }
}
