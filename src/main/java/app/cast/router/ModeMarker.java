/*
 * Shared FieldMarker singleton that DeviceState's message layout array includes.
 */
package app.cast.router;

public final class ModeMarker implements FieldMarker {
  public static final FieldMarker INSTANCE = new ModeMarker();
}
