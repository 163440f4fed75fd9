package app.cast.router;

/** The layouts of the generated lite messages. */
public final class GeneratedInfoSource implements MessageInfoSource {
  public static final GeneratedInfoSource INSTANCE = new GeneratedInfoSource();
}
