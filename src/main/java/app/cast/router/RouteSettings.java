/*
 * Lite message holding an int, two booleans and a list of StringPairMessage entries; its static
 * block builds and registers the shared default instance that RouteSettingsBuilder starts from.
 */
package app.cast.router;

public final class RouteSettings extends LiteMessage<RouteSettings, RouteSettingsBuilder>
    implements RouteStateHolder {

  private static final RouteSettings defaultInstance;

  static {
    RouteSettings settings = new RouteSettings();
    defaultInstance = settings;
    LiteMessage.registerDefault(RouteSettings.class, settings);
  }

  private int zzb;
  private boolean zzf;
  private boolean zzg;
  /**
   * Every new instance starts with the shared ArrayMessageList.EMPTY, cast to the element type.
   */
  private MessageList<StringPairMessage> zze = (MessageList<StringPairMessage>) (MessageList) ArrayMessageList.EMPTY;

  public static RouteSettings getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object handleOperation(int method, Object first, Object second) {
    Object result = null;
    // Method 1 yields byte 1, 3 a layout whose array includes StringPairMessage.class, 4 a new
    // RouteSettings, 5 a RouteSettingsBuilder, 6 the default; any other value yields null.
    switch (method - 1) {
      case 0:
        {
          result = (byte) 1;
          break;
        }
      case 2:
        {
          result =
              new MessageLayout(
                  defaultInstance,
                  "",
                  new Object[] {
                    "", "",
                    StringPairMessage.class,
                    "",
                    ""
                  });
          break;
        }
      case 3:
        {
          result = new RouteSettings();
          break;
        }
      case 4:
        {
          result = new RouteSettingsBuilder();
          break;
        }
      case 5:
        {
          result = defaultInstance;
          break;
        }
    }
    return result;
  }
}
