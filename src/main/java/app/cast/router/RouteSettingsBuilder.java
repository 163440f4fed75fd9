/*
 * Builder for RouteSettings messages, starting from its registered default instance.
 */
package app.cast.router;

public final class RouteSettingsBuilder
    extends LiteBuilder<RouteSettings, RouteSettingsBuilder>
    implements RouteStateHolder {

  public RouteSettingsBuilder() {
    super(RouteSettings.getDefaultInstance());
  }
}
