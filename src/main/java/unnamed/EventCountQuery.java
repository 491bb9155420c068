/*
 * A Callable that drains its iterator once and counts equal elements into a map that keeps
 * first-seen order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Counts the targeting events of one account: each event the iterator yields is mapped to how many
 * times it occurs. Kind 2 counts clearcut events, kind 3 visual-element events.
 */
public final class EventCountQuery implements Callable<Map<Object, Long>> {
    private final Iterator events;
    private final String accountName;
    private final int kind;

    /** The last argument is unused. */
    public EventCountQuery(Iterator events, String accountName, int kind, Object unused) {
        this.events = events;
        this.accountName = accountName;
        this.kind = kind;
    }

    @Override
    public Map<Object, Long> call() {
        // LinkedHashMap keeps keys in the order they first appear; elements are matched by their
        // own equals and hashCode.
        Map<Object, Long> counts = new LinkedHashMap<>();
        while (events.hasNext()) {
            // merge stores 1 on the first sighting and adds 1 after that, so events a, b, a give
            // {a=2, b=1}. The iterator is used up, so a second call returns an empty map.
            counts.merge(events.next(), 1L, Long::sum);
        }
        return counts;
    }
}
