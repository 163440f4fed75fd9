/*
 * Lite message holding a nested FlagsMessage, a level int, a boolean and three more ints.
 * handleOperation returns, by operation index, a layout, a new instance, a SettingsBuilder or the
 * shared default. The static block creates the default instance and registers it with LiteMessage
 * before getDefaultInstance returns it.
 */
package app.cast.router;

public final class SettingsMessage extends LiteMessage<SettingsMessage, SettingsBuilder> implements RouteStateHolder {
    private int bitField;
    private static final SettingsMessage defaultInstance;
    private FlagsMessage nested;
    private int level;
    private boolean flag;
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    // Dispatches the generated message operations by their index.
    @Override
    public final Object handleOperation(int i, Object arg0, Object arg1) {
        // The index is shifted down by one. For example, i = 3 gives case 2 and a new layout, and
        // i = 1 gives case 0 and byte 1.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout array combines the no-op schema factory with the level, format and
                // state marker instances.
                Object[] fields = new Object[]{
                        "",
                        "",
                        "",
                        NoopSchemaFactory.INSTANCE,
                        "",
                        LevelMarker.INSTANCE,
                        "",
                        FormatMarker.INSTANCE,
                        "",
                        "",
                        StateMarker.INSTANCE
                };
                return new MessageLayout(defaultInstance, "", fields);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        SettingsMessage message = new SettingsMessage();
        defaultInstance = message;
        LiteMessage.registerDefault(SettingsMessage.class, message);
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }
}
