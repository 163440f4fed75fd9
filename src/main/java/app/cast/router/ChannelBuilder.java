/*
 * Builder for ItemListMessage, started from that message's shared default instance.
 */
package app.cast.router;

public final class ChannelBuilder extends LiteBuilder<ItemListMessage, ChannelBuilder> implements RouteStateHolder {
    public ChannelBuilder() {
        super(ItemListMessage.getDefaultInstance());
    }
}
