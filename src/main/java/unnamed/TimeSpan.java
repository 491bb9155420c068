/*
 * A millisecond span with an ordering. Long.compare avoids the overflow that subtracting the two
 * values could cause.
 */
package unnamed;

/** A span of time in milliseconds. */
public class TimeSpan {
    public final long millis;

    public TimeSpan(long millis) {
        this.millis = millis;
    }

    /** Negative, zero or positive as this span is shorter than, equal to or longer than {@code other}. */
    public int compareWith(TimeSpan other) {
        return Long.compare(millis, other.millis);
    }
}
