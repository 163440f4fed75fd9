package app.cast.router;

/** The entry map of a {@link FieldSet}, keyed by its fields. */
public final class FieldEntryMap<K extends Comparable<K>, V> extends SortedEntryMap<K, V> {
  public FieldEntryMap(int capacity) {
    super(capacity);
  }
}
