/*
 * Pure static helpers. One tests whether a calendar's local time of day falls in a millisecond
 * range, which may wrap past midnight. The other normalizes bound type codes.
 */
package unnamed;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** Time-of-day ranges of notification rules, and score bound kinds. */
public final class RuleMatcher {
    private RuleMatcher() {}

    /**
     * Whether the calendar's time of day lies in the range: start and end are milliseconds since
     * midnight, the start included and the end not; a range whose end is before its start runs
     * past midnight.
     */
    public static boolean isInRange(TimeRange range, Calendar time) {
        // The calendar fields are summed rather than epoch time being used, so only the wall-clock
        // time of day counts; e.g. 13:30:00.250 gives 48,600,250 ms.
        long timeOfDay = TimeUnit.HOURS.toMillis(time.get(Calendar.HOUR_OF_DAY))
                + TimeUnit.MINUTES.toMillis(time.get(Calendar.MINUTE))
                + TimeUnit.SECONDS.toMillis(time.get(Calendar.SECOND))
                + time.get(Calendar.MILLISECOND);
        // Equal start and end take this branch and match no time at all.
        if (range.start <= range.end) {
            return timeOfDay >= range.start && timeOfDay < range.end;
        }
        // Wrapping range: e.g. start 22:00 (79,200,000) and end 06:00 (21,600,000) match 23:00 and
        // 05:00 but not noon.
        return timeOfDay >= range.start || timeOfDay < range.end;
    }

    /** The bound kind of a bound type code: closed (1) or open (2); any other code is 0. */
    public static int toBoundKind(int typeCode) {
        // For example 2 stays 2, while 3 or -1 becomes 0.
        return typeCode == 1 || typeCode == 2 ? typeCode : 0;
    }
}
