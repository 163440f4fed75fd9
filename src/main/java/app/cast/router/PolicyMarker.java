/*
 * Holds the one shared PolicyMarker instance, typed as FieldMarker.
 */
package app.cast.router;

public final class PolicyMarker implements FieldMarker {
  public static final FieldMarker INSTANCE = new PolicyMarker();
}
