/*
 * Builder for DeviceInfo messages, starting from DeviceInfo's registered default instance.
 */
package app.cast.router;

public final class ReceiverStateBuilder
    extends LiteBuilder<DeviceInfo, ReceiverStateBuilder>
    implements RouteStateHolder {

  public ReceiverStateBuilder() {
    super(DeviceInfo.getDefaultInstance());
  }
}
