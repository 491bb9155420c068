/*
 * Static helpers over DayTime. compare orders field by field, most significant first. validate
 * checks the field ranges and returns the same object, so it can be chained.
 */
package unnamed;

/** Checks and ordering of time-of-day messages. */
public final class DayTimes {
    private DayTimes() {}

    /** Orders by hours, minutes, seconds, then nanos. */
    public static int compare(DayTime a, DayTime b) {
        int c = Integer.compare(a.hours, b.hours);
        if (c == 0) {
            c = Integer.compare(a.minutes, b.minutes);
        }
        if (c == 0) {
            c = Integer.compare(a.seconds, b.seconds);
        }
        // For example, 10:05 against 10:30 is decided by minutes and gives a negative result.
        // Nanos matter only when all other fields are equal.
        return c != 0 ? c : Integer.compare(a.nanos, b.nanos);
    }

    /**
     * Throws if a field is out of range: hours 0-24 (24 only as 24:00:00.0), minutes 0-59,
     * seconds 0-60 (leap second), nanos 0-999,999,999.
     */
    public static DayTime validate(DayTime time) {
        // The last clause lets hour 24 pass only as exactly 24:00:00.0, so 24:00:00.1 fails while
        // 23:59:60 passes.
        boolean valid = time.hours >= 0 && time.hours <= 24
                && time.minutes >= 0 && time.minutes <= 59
                && time.seconds >= 0 && time.seconds <= 60
                && time.nanos >= 0 && time.nanos <= 999_999_999
                && (time.hours < 24 || (time.minutes == 0 && time.seconds == 0 && time.nanos == 0));
        if (!valid) {
            // The message zero-pads each field, so hour 25 is shown as 25:00:00.000000000.
            throw new IllegalArgumentException(String.format(
                    "Invalid time of day: %02d:%02d:%02d.%09d", time.hours, time.minutes, time.seconds, time.nanos));
        }
        return time;
    }
}
