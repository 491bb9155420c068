/*
 * Same sizing as the map: expected size over 0.75, plus one, at least 16. The copy constructor
 * lets HashSet size itself from the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

/** A hash set created with room for a known number of elements, or as a copy of a collection. */
public final class SizedHashSet extends HashSet {
    public SizedHashSet(int expectedSize) {
        super(Math.max(16, (int) (expectedSize / .75f) + 1));
    }

    public SizedHashSet(Collection elements) {
        super(elements);
    }
}
