/*
 * Shared FieldMarker singleton that DeviceInfo's message layout array includes.
 */
package app.cast.router;

public final class SourceMarker implements FieldMarker {
  public static final FieldMarker INSTANCE = new SourceMarker();
}
