/*
 * Builder for SettingsMessage, starting from SettingsMessage's registered default instance.
 */
package app.cast.router;

public final class SettingsBuilder extends LiteBuilder<SettingsMessage, SettingsBuilder> implements RouteStateHolder {

  public SettingsBuilder() {
    super(SettingsMessage.getDefaultInstance());
  }
}
