/*
 * Buckets interaction counts by age in two maps filled through addCount. The creation time and the
 * age of the most recent interaction are kept beside them.
 */
package unnamed;

import java.util.HashMap;

/**
 * The interaction counts of one interaction type: how many interactions fell on each day and, for
 * the last day, each hour of age, and the age of the most recent one. Ages are measured from
 * {@link #now}, the time the counters were created.
 */
public class InteractionCounters {
    public final TimePoint now;
    public TimeSpan mostRecent;
    /** Age in days to the number of interactions. */
    public final HashMap<Long, Integer> countByDays = new HashMap<>();
    /** Age in hours (under one day) to the number of interactions. */
    public final HashMap<Long, Integer> countByHours = new HashMap<>();

    public InteractionCounters(TimePoint now) {
        this.now = now;
    }

    /** Adds {@code count} to the bucket {@code key}. */
    @SuppressWarnings("unchecked")
    public static void addCount(HashMap counts, long key, int count) {
        // merge stores count when the key is new and otherwise adds it to the stored value. For
        // example, adding 2 and then 3 to key 4 leaves 5.
        counts.merge(key, count, (a, b) -> (Integer) a + (Integer) b);
    }
}
