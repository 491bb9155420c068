/*
 * Groups a trace's spans: finished ones in a synchronized list, open ones in a concurrent map,
 * together with the tree they belong to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Tracks the spans of a trace: finished ones in a list, open ones by key, and their tree. */
public final class SpanTracker {
    /**
     * Single add and size calls are synchronized, but iterating the list still needs a manual lock
     * on it.
     */
    public final List finishedSpans = Collections.synchronizedList(new ArrayList());
    public final Map openSpans = new ConcurrentHashMap();
    public final SpanTree tree;

    public SpanTracker(SpanTree tree) {
        this.tree = tree;
    }

    /** Number of finished and open spans. */
    public int spanCount() {
        // The two sizes are read separately, so the sum is an exact snapshot only while no other
        // thread changes either collection.
        return finishedSpans.size() + openSpans.size();
    }
}
