/*
 * Makes the index's backing map and its per-key lists with starting capacities.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/** A list-backed multi-index sized for an expected number of keys and values per key. */
public final class ListMultiIndex extends ListBackedMultiIndex {
    private final int expectedValuesPerKey;

    public ListMultiIndex(int expectedKeys, int expectedValuesPerKey) {
        // The capacity is twice the expected keys but at least 16. Example: 5 keys give 16 and 20
        // keys give 40.
        super(new HashMap<>(Math.max(16, expectedKeys * 2)));
        this.expectedValuesPerKey = expectedValuesPerKey;
    }

    @Override
    protected Collection<Object> newCollection() {
        // Each key's list is presized, but it still grows past the expected count.
        return new ArrayList<>(expectedValuesPerKey);
    }
}
