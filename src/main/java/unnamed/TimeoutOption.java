/*
 * Negative millis mean unset. none() shares one instance holding -1, of() with any negative value
 * is also unset, and 0 counts as a set timeout of zero.
 */
package unnamed;

/** An optional timeout in milliseconds. */
public final class TimeoutOption {
    private static final TimeoutOption NONE = new TimeoutOption(-1);

    private final long millis;

    private TimeoutOption(long millis) {
        this.millis = millis;
    }

    /** No timeout. */
    public static TimeoutOption none() {
        return NONE;
    }

    public static TimeoutOption of(long millis) {
        return new TimeoutOption(millis);
    }

    public boolean isUnset() {
        return millis < 0;
    }

    public long getMillis() {
        return millis;
    }
}
