/*
 * Lite message with a key string and a value string, both empty by default, plus a bit field that
 * records which one has been set. The static setters write straight into a given message.
 * newBuilder asks the default instance for a builder, so it depends on the static block having
 * created and registered that default.
 */
package app.cast.router;

public final class StringPairMessage extends LiteMessage<StringPairMessage, StringPairBuilder> implements RouteStateHolder {
    private int bitField;
    private static final StringPairMessage defaultInstance;
    private String key = "";
    private String value = "";

    public static StringPairBuilder newBuilder() {
        return (StringPairBuilder) defaultInstance.createBuilder();
    }

    public static void setKey(StringPairMessage message, String k) {
        // getClass() throws NullPointerException on a null key before the bit or the field
        // changes.
        k.getClass();
        // Bit 1 marks the key as set and setValue uses bit 2, so setting both gives bitField 3.
        message.bitField |= 1;
        message.key = k;
    }

    public static void setValue(StringPairMessage message, String value) {
        // A null value throws here, which leaves bit 2 and the stored value unchanged.
        value.getClass();
        message.bitField |= 2;
        message.value = value;
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object handleOperation(int i, Object arg0, Object arg1) {
        // The index is shifted down by one. For example, i = 5 gives case 4 and a new
        // StringPairBuilder, and i = 6 gives the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[]{"", "", ""};
                return new MessageLayout(defaultInstance, "", fields);
            case 3:
                return new StringPairMessage();
            case 4:
                return new StringPairBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        StringPairMessage message = new StringPairMessage();
        defaultInstance = message;
        LiteMessage.registerDefault(StringPairMessage.class, message);
    }

    public static StringPairMessage getDefaultInstance() {
        return defaultInstance;
    }
}
