package unnamed;

/** The time window type. */
public class TimeWindow {
    public TimestampMessage anchor;
    public DurationMessage tolerance;
    public TimeRange range;
    public Object value;
}
