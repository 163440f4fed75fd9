/*
 * Shared FieldMarker singleton that RouteState's message layout array includes.
 */
package app.cast.router;

public final class PhaseMarker implements FieldMarker {
  public static final FieldMarker INSTANCE = new PhaseMarker();
}
