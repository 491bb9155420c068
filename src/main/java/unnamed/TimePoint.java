package unnamed;

/** A point in time in milliseconds since the epoch. */
public class TimePoint {
    public final long millis;

    public TimePoint(Long millis) {
        this.millis = millis;
    }
}
