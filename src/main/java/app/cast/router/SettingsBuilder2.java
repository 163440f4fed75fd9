package app.cast.router;

public final class SettingsBuilder2 extends LiteBuilder<FlagsMessage, SettingsBuilder2> implements RouteStateHolder {
    public SettingsBuilder2() {
        super(FlagsMessage.getDefaultInstance());
    }
}
