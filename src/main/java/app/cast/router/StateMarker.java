/*
 * Holds the one shared StateMarker instance, typed as FieldMarker.
 */
package app.cast.router;

public final class StateMarker implements FieldMarker {
  public static final FieldMarker INSTANCE = new StateMarker();
}
