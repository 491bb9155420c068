/*
 * Returns an ArrayList with the expected size as its initial capacity. The list starts empty, and
 * a negative size throws IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Lists with room for an expected number of elements. */
public final class PresizedLists {
    private PresizedLists() {}

    public static List create(int expectedSize) {
        return new ArrayList(expectedSize);
    }
}
