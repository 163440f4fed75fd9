package app.cast.router;

/** Asks its sources in turn. */
public final class CompositeInfoSource implements MessageInfoSource {
  private final MessageInfoSource[] sources;

  public CompositeInfoSource(MessageInfoSource[] sources) {
    this.sources = sources;
  }
}
