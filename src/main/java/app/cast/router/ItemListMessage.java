package app.cast.router;

public final class ItemListMessage extends LiteMessage<ItemListMessage, ChannelBuilder> implements RouteStateHolder {
    private int bitField;
    private MessageList<ItemMessage> items = (MessageList<ItemMessage>) (MessageList) ArrayMessageList.EMPTY;
    private MessageList<ItemMessage> extras = items;
    private static final ItemListMessage defaultInstance;
    private int firstNumber;
    private int secondNumber;
    private int thirdNumber;

    // Dispatches the generated message operations by their index.
    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[]{
                        "",
                        "",
                        ItemKindVerifier.INSTANCE,
                        "",
                        ItemStateVerifier.INSTANCE,
                        "",
                        ItemMessage.class,
                        "",
                        ItemMessage.class,
                        "",
                        CommonEnumVerifier.INSTANCE
                };
                return new MessageInfo(defaultInstance, "", fields);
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
        LiteMessage.registerDefaultInstance(ItemListMessage.class, message);
    }

    public static ItemListMessage getDefaultInstance() {
        return defaultInstance;
    }
}
