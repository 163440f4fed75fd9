/*
 * A map that keeps up to capacity entries in a sorted ArrayList and the rest in a TreeMap. put
 * binary-searches the list and updates in place on a hit. Otherwise it inserts into the list when
 * the insert slot is within capacity, moving the largest list entry to the overflow when the list
 * is full. removeArrayEntry refills the list with the smallest overflow key. makeImmutable blocks
 * both changes through checkMutable and wraps the overflow.
 */
package app.cast.router;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Keeps the first entries sorted in a list and the rest in an overflow map; read-only after makeImmutable. */
public class SortedEntryMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
  public static final int DEFAULT_CAPACITY = 16;

  private final int capacity;
  private boolean immutable;
  /**
   * Kept sorted by key, with at most capacity entries.
   */
  public final List<Map.Entry<K, V>> entries = new ArrayList<>();
  public Map<K, V> overflowEntries = new TreeMap<>();

  public SortedEntryMap(int capacity) {
    this.capacity = capacity;
  }

  public final int getArrayEntryCount() {
    return entries.size();
  }

  public final Map.Entry<K, V> getArrayEntry(int index) {
    return entries.get(index);
  }

  public final void checkMutable() {
    if (immutable) {
      throw new UnsupportedOperationException();
    }
  }

  public void makeImmutable() {
    immutable = true;
    // The unmodifiable wrapper also makes direct changes to overflowEntries throw.
    overflowEntries = Collections.unmodifiableMap(overflowEntries);
  }

  @Override
  public final V put(K key, V value) {
    checkMutable();
    int low = 0;
    int high = entries.size() - 1;
    while (low <= high) {
      // The unsigned shift gives the correct midpoint even if low + high overflows int.
      int mid = (low + high) >>> 1;
      int cmp = key.compareTo(entries.get(mid).getKey());
      if (cmp == 0) {
        return entries.get(mid).setValue(value);
      }
      if (cmp < 0) {
        high = mid - 1;
      } else {
        low = mid + 1;
      }
    }
    // After the search, low is the insert position. With capacity 2 and keys [1, 3], put(5) gives
    // low 2 and goes to the overflow, while put(2) gives low 1.
    if (low >= capacity) {
      return overflowEntries.put(key, value);
    }
    if (entries.size() == capacity) {
      // With the list full, put(2) on [1, 3] moves 3 to the overflow and leaves [1, 2].
      Map.Entry<K, V> last = entries.remove(capacity - 1);
      overflowEntries.put(last.getKey(), last.getValue());
    }
    entries.add(low, new SimpleEntry<>(key, value));
    // Returns null for a new key, as Map.put does.
    return null;
  }

  /** Removes an array entry; the smallest overflow entry takes the free slot. */
  public final V removeArrayEntry(int index) {
    checkMutable();
    V value = entries.remove(index).getValue();
    // With list [1, 2] and overflow {3, 5}, removing index 0 leaves [2, 3] and overflow {5}.
    if (!overflowEntries.isEmpty()) {
      Iterator<Map.Entry<K, V>> overflow = overflowEntries.entrySet().iterator();
      entries.add(new SimpleEntry<>(overflow.next()));
      overflow.remove();
    }
    return value;
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    return new AbstractSet<Map.Entry<K, V>>() {
      @Override
      @SuppressWarnings("unchecked")
      public Iterator<Map.Entry<K, V>> iterator() {
        return new LazyEntryIterator(SortedEntryMap.this);
      }

      @Override
      public int size() {
        // The size counts both parts, with no duplicate check.
        return entries.size() + overflowEntries.size();
      }
    };
  }
}
