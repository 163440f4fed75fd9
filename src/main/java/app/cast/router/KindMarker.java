/*
 * Holds the one shared KindMarker instance, typed as FieldMarker.
 */
package app.cast.router;

public final class KindMarker implements FieldMarker {
  public static final FieldMarker INSTANCE = new KindMarker();
}
