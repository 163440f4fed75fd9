/*
 * A single shared instance with no members of its own, placed in the message layout arrays.
 */
package app.cast.router;

public final class NoopSchemaFactory implements FieldMarker {
    public static final FieldMarker INSTANCE = new NoopSchemaFactory();
}
