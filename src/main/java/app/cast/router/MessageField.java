package app.cast.router;

/** A field a {@link FieldSet} holds values for. */
public interface MessageField<T extends MessageField<T>> extends Comparable<T> {
  boolean isRepeated();

  FieldType getFieldType();

  int getNumber();
}
