/*
 * Checks that ArrayOffsetList reads every second slot of an interleaved key/value array from its
 * offset: offset 0 gives the keys, offset 1 the values.
 */
package app.cast.router;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ArrayOffsetListTest {
    @Test
    public void listsEverySecondSlotFromTheOffset() {
        Object[] keysAndValues = {"k1", "v1", "k2", "v2", "k3", "v3"};
        assertEquals(Arrays.asList("k1", "k2", "k3"), new ArrayOffsetList(keysAndValues, 0));
        assertEquals(Arrays.asList("v1", "v2", "v3"), new ArrayOffsetList(keysAndValues, 1));
    }
}
