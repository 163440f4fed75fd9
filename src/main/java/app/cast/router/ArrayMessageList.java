/*
 * The list is always empty: size is 0, get(0) throws "Index: 0, Size: 0", and AbstractList makes
 * add throw.
 */
package app.cast.router;

import java.util.AbstractList;

/** The empty value of a repeated field. */
public final class ArrayMessageList<E> extends AbstractList<E> implements MessageList<E> {
  public static final ArrayMessageList<Object> EMPTY = new ArrayMessageList<>();

  @Override
  public E get(int index) {
    throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
  }

  @Override
  public int size() {
    return 0;
  }
}
