/*
 * Reads go to the wrapped list live, so its later changes show through, and AbstractList makes add
 * and set throw.
 */
package app.cast.router;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list of strings. */
public final class ReadOnlyStringList extends AbstractList<String> {
  public final List<String> list;

  public ReadOnlyStringList(List<String> list) {
    this.list = list;
  }

  @Override
  public String get(int index) {
    return list.get(index);
  }

  @Override
  public int size() {
    return list.size();
  }
}
