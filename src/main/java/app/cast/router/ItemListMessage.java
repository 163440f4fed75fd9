/*
 * Lite message with two DeviceInfo lists and three ints. handleOperation returns, by operation
 * index, a layout, a new instance, a ChannelBuilder or the shared default. The static block
 * creates the default instance and registers it with LiteMessage before getDefaultInstance or
 * ChannelBuilder can use it.
 */
package app.cast.router;

public final class ItemListMessage extends LiteMessage<ItemListMessage, ChannelBuilder> implements RouteStateHolder {
    private int bitField;
    private MessageList<DeviceInfo> items = (MessageList<DeviceInfo>) (MessageList) ArrayMessageList.EMPTY;
    /**
     * Field initializers run in order, so extras starts as the same shared empty list object as
     * items.
     */
    private MessageList<DeviceInfo> extras = items;
    private static final ItemListMessage defaultInstance;
    private int firstNumber;
    private int secondNumber;
    private int thirdNumber;

    // Dispatches the generated message operations by their index.
    @Override
    public final Object handleOperation(int i, Object arg0, Object arg1) {
        // The index is shifted down by one. For example, i = 5 gives case 4 and a new
        // ChannelBuilder, and any i above 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // DeviceInfo.class appears twice in the layout array, next to kind and state
                // markers and the no-op schema factory.
                Object[] fields = new Object[]{
                        "",
                        "",
                        KindMarker.INSTANCE,
                        "",
                        StateMarker.INSTANCE,
                        "",
                        DeviceInfo.class,
                        "",
                        DeviceInfo.class,
                        "",
                        NoopSchemaFactory.INSTANCE
                };
                return new MessageLayout(defaultInstance, "", fields);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ChannelBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        ItemListMessage message = new ItemListMessage();
        defaultInstance = message;
        LiteMessage.registerDefault(ItemListMessage.class, message);
    }

    public static ItemListMessage getDefaultInstance() {
        return defaultInstance;
    }
}
