/*
 * Lite message with four boolean flags and two ints. handleOperation returns, by operation index,
 * a layout, a new instance, a builder or the shared default. The static block creates the default
 * instance and registers it with LiteMessage, and getDefaultInstance returns that registered
 * object.
 */
package app.cast.router;

public final class FlagsMessage extends LiteMessage<FlagsMessage, FlagsBuilder> implements RouteStateHolder {
    private int bitField;
    private static final FlagsMessage defaultInstance;
    private boolean firstFlag;
    private boolean secondFlag;
    private boolean thirdFlag;
    private boolean fourthFlag;
    private int limit;
    private int count;

    // Dispatches the generated message operations by their index.
    @Override
    public final Object handleOperation(int i, Object arg0, Object arg1) {
        // The index is shifted down by one. For example, i = 4 gives case 3 and a fresh
        // FlagsMessage, and i = 6 gives case 5 and the default.
        switch (i - 1) {
            case 0:
                // Case 0 returns byte 1 and case 1 returns null. Any i outside 1 to 6 falls to the
                // default branch and also returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The same marker object fills two slots of the layout array.
                FieldMarker verifier = (FieldMarker) PolicyMarker.INSTANCE;
                Object[] fields = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        verifier,
                        "",
                        verifier
                };
                return new MessageLayout(defaultInstance, "", fields);
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        FlagsMessage message = new FlagsMessage();
        defaultInstance = message;
        LiteMessage.registerDefault(FlagsMessage.class, message);
    }

    public static FlagsMessage getDefaultInstance() {
        return defaultInstance;
    }
}
