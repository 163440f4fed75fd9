/*
 * Abstract operations on a message's unknown-field store. All objects are untyped, so a subclass
 * can use any representation.
 */
package app.cast.router;

/** Reads, merges and writes the unknown fields of messages. */
public abstract class UnknownFieldsSchema {
  public abstract Object merge(Object first, Object second);

  public abstract int getSize(Object fields);

  public abstract int getTotalSize(Object fields);

  public abstract void setUnknownFields(Object message, Object fields);

  public abstract Object getUnknownFields(Object message);

  public abstract void seal(Object message);

  public abstract void writeTo(Object fields, FieldWriter writer);
}
