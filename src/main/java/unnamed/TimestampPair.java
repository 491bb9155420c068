/*
 * Captures one moment from two clocks; millis is a copy of the elapsed-realtime reading.
 */
package unnamed;

/** A moment as read from both device clocks: elapsed realtime and uptime, in milliseconds. */
public class TimestampPair {
    public final long elapsedRealtime;
    public final long uptimeMillis;
    /** The elapsed-realtime reading, which startup timings are measured in. */
    public final long millis;

    public TimestampPair(long elapsedRealtime, long uptimeMillis) {
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
        // millis always equals elapsedRealtime, so code that reads either field gets the same
        // value.
        this.millis = elapsedRealtime;
    }
}
