/*
 * Builder for FlagsMessage, starting from its shared default instance.
 */
package app.cast.router;

public final class FlagsBuilder extends LiteBuilder<FlagsMessage, FlagsBuilder> implements RouteStateHolder {
    public FlagsBuilder() {
        super(FlagsMessage.getDefaultInstance());
    }
}
