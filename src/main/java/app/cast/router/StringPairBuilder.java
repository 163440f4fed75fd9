/*
 * Builder for StringPairMessage, started from that message's shared default instance.
 */
package app.cast.router;

public final class StringPairBuilder extends LiteBuilder<StringPairMessage, StringPairBuilder> implements RouteStateHolder {
    public StringPairBuilder() {
        super(StringPairMessage.getDefaultInstance());
    }
}
