package unnamed;

/** The time point type. */
public class TimePoint {
    public Object millis;
    private final Long longValue;
    public TimePoint(Long longValue) {
        this.longValue = longValue;
    }
}
