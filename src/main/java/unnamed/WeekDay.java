/*
 * Each constant carries a fixed number: 0 for unspecified, and 1 to 7 for Monday to Sunday.
 * forNumber scans values() for a match.
 */
package unnamed;

/** A day of the week, by proto number (Monday is 1). */
public enum WeekDay {
    DAY_OF_WEEK_UNSPECIFIED(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7);

    public final int number;

    WeekDay(int number) {
        this.number = number;
    }

    /** The day with the number, or null. */
    public static WeekDay forNumber(int number) {
        for (WeekDay day : values()) {
            if (day.number == number) {
                return day;
            }
        }
        // Any number outside 0 to 7, such as 8 or -1, gets null.
        return null;
    }
}
