/*
 * A plain mutable holder. Each use fills its own pair of fields, anchor with tolerance or range
 * with value, and nothing here checks which pair is set.
 */
package unnamed;

/**
 * A window of time. The SMS reader uses it as an anchor with a tolerance around it; the scoring
 * code uses it as a time range with the value that applies inside it.
 */
public class TimeWindow {
    public TimestampMessage anchor;
    public DurationMessage tolerance;
    public TimeRange range;
    public Object value;
}
