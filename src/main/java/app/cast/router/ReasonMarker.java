/*
 * Shared FieldMarker singleton that DeviceState's message layout array includes.
 */
package app.cast.router;

public final class ReasonMarker implements FieldMarker {
  public static final FieldMarker INSTANCE = new ReasonMarker();
}
