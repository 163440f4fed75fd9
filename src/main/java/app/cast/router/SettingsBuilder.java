package app.cast.router;

public final class SettingsBuilder extends LiteBuilder<Settings, SettingsBuilder> implements RouteStateHolder {

  public SettingsBuilder() {
    super(Settings.getDefaultInstance());
  }
}
