package app.cast.router;

public final class NoopSchemaFactory implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new NoopSchemaFactory();
}
