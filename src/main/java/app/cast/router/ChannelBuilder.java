package app.cast.router;

public final class ChannelBuilder extends MessageBuilder<ItemListMessage, ChannelBuilder> implements RouteStateHolder {
    public ChannelBuilder() {
        super(ItemListMessage.getDefaultInstance());
    }
}
