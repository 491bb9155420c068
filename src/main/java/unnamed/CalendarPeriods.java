/*
 * Turns a raw number into a calendar period code by handing it to ObjectUtils.forNumber together
 * with the count of known codes.
 */
package unnamed;

/**
 * Code of a calendar period: unspecified (0), day, week, fortnight, month, quarter, half and
 * year (7); see {@link ObjectUtils#forNumber(int, int)}.
 */
public final class CalendarPeriods {
    private CalendarPeriods() {}

    public static int toCalendarPeriod(int number) {
        // Eight is the number of codes listed above, from 0 through 7.
        return ObjectUtils.forNumber(number, 8);
    }
}
