/*
 * Lite message with five int fields and one boolean; the static block creates and registers the
 * shared default instance that ReceiverBuilder starts from.
 */
package app.cast.router;

public final class DeviceState extends LiteMessage<DeviceState, ReceiverBuilder>
    implements RouteStateHolder {

  private static final DeviceState defaultInstance;

  static {
    DeviceState state = new DeviceState();
    defaultInstance = state;
    LiteMessage.registerDefault(DeviceState.class, state);
  }

  private int zzb;
  private int zze;
  private int zzf;
  private int zzg;
  private boolean zzh;
  private int zzi;

  public static DeviceState getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object handleOperation(int method, Object first, Object second) {
    Object result = null;
    // Cases use method minus one, so method 1 yields byte 1, 3 the MessageLayout, 4 a new
    // DeviceState, 5 a ReceiverBuilder, 6 the default; any other value yields null.
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 2:
        // The layout array places the Mode, Reason and Type markers between its string entries.
        result =
            new MessageLayout(
                defaultInstance,
                "",
                new Object[] {
                  "", "",
                  ModeMarker.INSTANCE,
                  "",
                  ReasonMarker.INSTANCE,
                  "",
                  TypeMarker.INSTANCE,
                  "",
                  ""
                });
        break;
      case 3:
        result = new DeviceState();
        break;
      case 4:
        result = new ReceiverBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
    }
    return result;
  }
}
