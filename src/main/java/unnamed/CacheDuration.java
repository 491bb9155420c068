/*
 * Enum of freshness windows; isFresh compares two millisecond times, using fixed spans for the
 * first two values and the same calendar day for the third.
 */
package unnamed;

import java.util.Calendar;

/**
 * How long a cached value stays fresh: an hour, a few (four) hours, or until the end of the day
 * it was stored.
 */
public enum CacheDuration {
    ONE_HOUR,
    FEW_HOURS,
    SAME_DAY;

    /** Whether a value stored at {@code storedAt} is still fresh at {@code now} (milliseconds). */
    public boolean isFresh(long storedAt, long now) {
        // A stored time later than now counts as stale for all three windows.
        if (now < storedAt) {
            return false;
        }
        if (this == ONE_HOUR) {
            // Example: stored at 0, a now of 3,599,999 is fresh, but 3,600,000 is not, because the
            // bound is strict.
            return now - storedAt < 3_600_000L;
        }
        if (this == FEW_HOURS) {
            return now - storedAt < 4 * 3_600_000L;
        }
        // Days are compared in the default time zone, so a value stored at 23:59 goes stale one
        // minute later.
        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(storedAt);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(now);
        return stored.get(Calendar.YEAR) == current.get(Calendar.YEAR)
                && stored.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR);
    }
}
