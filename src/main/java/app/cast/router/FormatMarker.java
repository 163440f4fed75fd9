/*
 * Holds the one shared FormatMarker instance, typed as FieldMarker.
 */
package app.cast.router;

public final class FormatMarker implements FieldMarker {
  public static final FieldMarker INSTANCE = new FormatMarker();
}
