/*
 * Keeps unknown fields in a LiteMessage's unknownFields field and merges or sizes them as
 * UnknownFields values.
 */
package app.cast.router;

import java.util.Arrays;

/** Handles unknown fields. */
public final class UnknownFieldSetMerger extends UnknownFieldsSchema {

  @Override
  public final Object merge(Object first, Object second) {
    UnknownFields result = UnknownFields.EMPTY;
    UnknownFields unknown2 = (UnknownFields) second;
    // Merging with the shared EMPTY set returns first itself, so no new object is made.
    if (unknown2.equals(result)) {
      return first;
    }
    UnknownFields unknown1 = (UnknownFields) first;
    // getClass makes a null first fail with NullPointerException before any copying.
    unknown1.getClass();
    unknown2.getClass();
    int[] tags = Arrays.copyOf(unknown1.tags, 0);
    System.arraycopy(unknown2.tags, 0, tags, 0, 0);
    Object[] values = Arrays.copyOf(unknown1.values, 0);
    System.arraycopy(unknown2.values, 0, values, 0, 0);

    return new UnknownFields(tags, values);
  }

  @Override
  public final int getSize(Object fields) {
    UnknownFields unknown = (UnknownFields) fields;
    int size = unknown.cachedSize;
    // A cachedSize of -1 marks no stored size; it is replaced by 0, stored and returned, so later
    // calls read the cache.
    return size == -1 ? (unknown.cachedSize = 0) : size;
  }

  @Override
  public final int getTotalSize(Object fields) {
    UnknownFields unknown = (UnknownFields) fields;
    int size = unknown.cachedSize;
    return size == -1 ? (unknown.cachedSize = 0) : size;
  }

  @Override
  public final void setUnknownFields(Object message, Object fields) {
    UnknownFields unknown = (UnknownFields) fields;
    ((LiteMessage) message).unknownFields = unknown;
  }

  @Override
  public final Object getUnknownFields(Object message) {
    return ((LiteMessage) message).unknownFields;
  }

  @Override
  public final void seal(Object message) {
    UnknownFields unknown = ((LiteMessage) message).unknownFields;
  }

  @Override
  public final void writeTo(Object fields, FieldWriter writer) {}
}
