/*
 * Builder for DeviceState messages, starting from its registered default instance.
 */
package app.cast.router;

public final class ReceiverBuilder extends LiteBuilder<DeviceState, ReceiverBuilder>
    implements RouteStateHolder {

  public ReceiverBuilder() {
    super(DeviceState.getDefaultInstance());
  }
}
