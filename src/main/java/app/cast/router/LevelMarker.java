/*
 * Holds the one shared LevelMarker instance, typed as FieldMarker.
 */
package app.cast.router;

public final class LevelMarker implements FieldMarker {
  public static final FieldMarker INSTANCE = new LevelMarker();
}
