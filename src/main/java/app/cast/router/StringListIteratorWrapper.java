/*
 * Read-only ListIterator over outer.list starting at index: movement and index queries pass
 * straight to the list's own iterator, while add, set and remove always throw
 * UnsupportedOperationException.
 */
package app.cast.router;

import java.util.ListIterator;

public final class StringListIteratorWrapper implements ListIterator {
  public final int index;
  public final ReadOnlyStringList outer;
  public final ListIterator<String> delegate;

  public StringListIteratorWrapper(ReadOnlyStringList outer, int index) {
    this.outer = outer;
    this.index = index;
    // An index below zero or past the list size makes listIterator throw IndexOutOfBoundsException
    // here.
    this.delegate = outer.list.listIterator(index);
  }

  @Override
  public final void add(Object e) {
    // The String cast runs first, so a non-String argument throws ClassCastException instead of
    // UnsupportedOperationException.
    String string = (String) e;
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final boolean hasPrevious() {
    return delegate.hasPrevious();
  }

  @Override
  public final Object next() {
    return (String) delegate.next();
  }

  @Override
  public final int nextIndex() {
    return delegate.nextIndex();
  }

  @Override
  public final Object previous() {
    return (String) delegate.previous();
  }

  @Override
  public final int previousIndex() {
    return delegate.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object cast) {
    String string = (String) cast;
    throw new UnsupportedOperationException();
  }
}
