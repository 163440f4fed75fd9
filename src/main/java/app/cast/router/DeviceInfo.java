/*
 * Lite message with four int fields; the static block builds and registers the shared default
 * instance before any getDefaultInstance call, and ReceiverStateBuilder starts from it.
 */
package app.cast.router;

public final class DeviceInfo extends LiteMessage<DeviceInfo, ReceiverStateBuilder>
    implements RouteStateHolder {

  private static final DeviceInfo defaultInstance;

  static {
    DeviceInfo device = new DeviceInfo();
    defaultInstance = device;
    LiteMessage.registerDefault(DeviceInfo.class, device);
  }

  private int zzb;
  private int zze;
  private int zzf;
  private int zzg;

  public static DeviceInfo getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object handleOperation(int method, Object first, Object second) {
    Object result = null;
    // Dispatches on method minus one: method 1 gives byte 1, 3 the MessageLayout, 4 a new
    // DeviceInfo, 5 a ReceiverStateBuilder, 6 the default; 2 and any other value give null.
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 2:
        result = new MessageLayout(defaultInstance, "", new Object[] {"", "", "", SourceMarker.INSTANCE, ""});
        break;
      case 3:
        result = new DeviceInfo();
        break;
      case 4:
        result = new ReceiverStateBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
    }
    return result;
  }
}
