/*
 * Pre-sizes by load factor: 100 expected entries ask for capacity 134, never below 16.
 */
package unnamed;

import java.util.HashMap;

/** A hash map created with room for a known number of entries. */
public final class SizedHashMap extends HashMap {
    public SizedHashMap(int expectedSize) {
        super(Math.max(16, (int) (expectedSize / .75f) + 1));
    }
}
