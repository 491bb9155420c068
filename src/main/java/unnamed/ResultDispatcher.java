/*
 * Keeps two independent pieces of state: a running total per query, guarded by this object's
 * monitor, and a listener list, guarded by its own lock in deliver. Counting and delivery use
 * different locks, so recordResults and deliver never block each other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Sends search result batches to its listeners and counts the results reported per query. */
public class ResultDispatcher {
    /** Listeners of the result batches; iterate while holding the list's lock. */
    public final List<ResultListener> listeners = new ArrayList<>();
    private final Map<QueryInfo, Integer> counts = new HashMap<>();

    /** Adds {@code count} results of {@code query} to its total. */
    public synchronized void recordResults(QueryInfo query, int count, SessionState state) {
        Integer total = counts.get(query);
        // A query seen for the first time starts from 0, so recording 3 and then 2 for the same
        // query leaves 5. Queries are matched by QueryInfo's equals and hashCode.
        counts.put(query, (total == null ? 0 : total) + count);
    }

    /** Results reported so far for {@code query}. */
    public synchronized int resultCount(QueryInfo query) {
        Integer total = counts.get(query);
        return total == null ? 0 : total;
    }

    /**
     * Hands one source's response to the listeners: an OK response (status 0) as its items, any
     * other status (2 failed, 13 cancelled) as an error naming the status.
     */
    public void deliver(SearchResponse response) {
        synchronized (listeners) {
            for (ResultListener listener : listeners) {
                // Every listener receives the same response, and a response whose status is not OK
                // never reaches onSuccess.
                if (response.status == 0) {
                    listener.onSuccess(response.items);
                } else {
                    listener.onError(new IllegalStateException(
                            "Search source " + response.type + " answered with status " + response.status));
                }
            }
        }
    }
}
