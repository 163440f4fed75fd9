/*
 * Exposes every second element of an object array as a read-only list, starting at a fixed offset.
 * The list reads the array in place, so its size and contents follow the array it was given.
 */
package app.cast.router;

import com.google.common.base.Preconditions;

public final class ArrayOffsetList extends ReadOnlyList<Object> {
    public final transient Object[] array;
    public final transient int offset;

    public ArrayOffsetList(Object[] array, int offset) {
        this.array = array;
        this.offset = offset;
    }

    @Override
    public final int size() {
        // Counts the slots offset, offset+2, and so on that fall inside the array. For example,
        // length 7 with offset 1 gives (7 - 1 + 1) / 2 = 3, which covers slots 1, 3 and 5. Length
        // 7 with offset 0 gives 4.
        return (this.array.length - this.offset + 1) / 2;
    }

    // Reads every second slot of the array, starting at the offset.
    @Override
    public final Object get(int index) {
        // Guava throws IndexOutOfBoundsException when the index is negative or not below size().
        Preconditions.checkElementIndex(index, size(), "index");
        // With offset 1, index 2 reads array[2 + 2 + 1] = array[5].
        return this.array[index + index + this.offset];
    }
}
