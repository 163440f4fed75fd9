package app.cast.router;

public final class StringPairBuilder extends MessageBuilder<OptionsMessage, StringPairBuilder> implements RouteStateHolder {
    public StringPairBuilder() {
        super(OptionsMessage.getDefaultInstance());
    }
}
