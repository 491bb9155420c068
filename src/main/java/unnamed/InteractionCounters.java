package unnamed;

import java.util.HashMap;

/** Counts user interactions per hour and per day, with the most recent one. */
public class InteractionCounters {
    public TimeSpan mostRecent;
    public Object countByDays;
    public Object countByHours;
    public Object now;
    public static void addCount(HashMap hashMap, long value, int value2) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    private final TimePoint timePoint;
    public InteractionCounters(TimePoint timePoint) {
        this.timePoint = timePoint;
    }
}
