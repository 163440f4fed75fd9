/*
 * Walks a SortedEntryMap's array entries by index, then its overflow entries through their
 * entry-set iterator, and can remove from either part. position starts at -1 and counts up through
 * the array slots. The overflow iterator is created only when first needed.
 */
package app.cast.router;

import java.util.Iterator;
import java.util.Map;

public final class LazyEntryIterator implements Iterator {
    public int position;
    public Iterator<Map.Entry> lazyIterator;
    public boolean nextCalled;
    public final SortedEntryMap map;

    public final Iterator<Map.Entry> lazyIterator() {
        if (this.lazyIterator == null) {
            this.lazyIterator = this.map.overflowEntries.entrySet().iterator();
        }
        return this.lazyIterator;
    }

    @Override
    public final boolean hasNext() {
        // position + 1 is the next array index. For example, with 3 array entries and position 1,
        // index 2 is still left.
        int pos = this.position + 1;
        if (pos < this.map.entries.size()) {
            return true;
        }
        if (!this.map.overflowEntries.isEmpty()) {
            return lazyIterator().hasNext();
        }
        return false;
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        int pos = this.position + 1;
        this.position = pos;
        // position keeps rising past the array size once the overflow entries are reached, which
        // keeps remove on the overflow branch.
        return (Map.Entry) (pos < this.map.entries.size() ? this.map.entries.get(this.position) : lazyIterator().next());
    }

    @Override
    public final void remove() {
        // Each remove needs a next call since the last remove. The flag resets here, so two
        // removes in a row throw.
        if (!this.nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalled = false;
        SortedEntryMap map = this.map;
        int i = SortedEntryMap.DEFAULT_CAPACITY;
        map.checkMutable();
        if (this.position < this.map.entries.size()) {
            SortedEntryMap map2 = this.map;
            int i2 = this.position;
            // position steps back one because removing slot i shifts the later entries down. The
            // next call then reads the same index again.
            this.position = i2 - 1;
            map2.removeArrayEntry(i2);
        } else {
            lazyIterator().remove();
        }
    }

    public LazyEntryIterator(SortedEntryMap map) {
        this.map = map;
        this.position = -1;
    }
}
