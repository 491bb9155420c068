package unnamed;

/** A point in time in milliseconds. */
public class TimePoint {
    public Object millis;
    private final Long longValue;
    public TimePoint(Long longValue) {
        this.longValue = longValue;
    }
}
