/*
 * A session context rule selected by an index. Its sort either leaves the items as they are or
 * sorts them in place with a ResultComparator built from the same index.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A session context rule chosen by index: 0 primary, 1 none, 2 fallback, 3 and 4 the fixed rules. */
public final class IndexedContextStrategy implements ContextStrategy {
    public final int index;

    public IndexedContextStrategy(int index) {
        this.index = index;
    }

    /**
     * Rule 1 (none) keeps the order the source gave; the other rules order the items by their kind
     * ({@link ResultComparator}), keeping the source's order within a kind.
     */
    @Override
    public void sort(List items, SearchRequest request) {
        if (index == 1) {
            return;
        }
        // Collections.sort is stable and works on the caller's list in place, so the list must be
        // modifiable; a ResultItem cast failure appears while comparing.
        Collections.sort((List<ResultItem>) items, new ResultComparator(index));
    }
}
