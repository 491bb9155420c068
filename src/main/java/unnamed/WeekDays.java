/*
 * EnumSet.range follows declaration order, so VALID excludes DAY_OF_WEEK_UNSPECIFIED. The wrapper
 * makes the set read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Sets of week days: {@link #VALID} holds the real days, Monday to Sunday. */
public final class WeekDays {
    public static final Set<WeekDay> VALID =
            Collections.unmodifiableSet(EnumSet.range(WeekDay.MONDAY, WeekDay.SUNDAY));

    private WeekDays() {}
}
