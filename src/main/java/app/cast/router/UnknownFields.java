package app.cast.router;

/** Fields a message read but does not know, by tag. */
public final class UnknownFields {
  public static final UnknownFields EMPTY = new UnknownFields(new int[0], new Object[0]);

  public final int[] tags;
  public final Object[] values;
  public int cachedSize = -1;

  public UnknownFields(int[] tags, Object[] values) {
    this.tags = tags;
    this.values = values;
  }
}
