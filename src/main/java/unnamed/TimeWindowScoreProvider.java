/*
 * Scores by time of day. The weight comes from the context's TimeScore. The value comes from the
 * first of its windows whose range contains the current time, with missing messages replaced by
 * defaults.
 */
package unnamed;

import j$.time.Instant;

import java.util.Calendar;

public final class TimeWindowScoreProvider implements ScoreProvider {
    static {
        GnpLogger.forName("GnpSdk");
    }

    @Override
    public final float getWeight(ScoreContext context) {
        TimeScore timeScore = context.timeScore;
        return (timeScore == null ? TimeScore.DEFAULT : timeScore).weight;
    }

    @Override
    public final ClientRegistry getOptionalValue(ScoreContext context) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(Instant.now().toEpochMilli());
        TimeScore timeScore = context.timeScore;
        TimeWindows windows = (timeScore == null ? TimeScore.DEFAULT : timeScore).windows;
        ClientRegistry result;
        // Windows are checked in order and the first match wins, so overlapping windows resolve to
        // the earlier one. No match gives an absent value.
        for (TimeWindow window : (Iterable<TimeWindow>) (windows == null ? TimeWindows.DEFAULT : windows).entries) {
            TimeRange range = window.range;
            if (range == null) {
                range = TimeRange.DEFAULT;
            }
            if (RuleMatcher.isInRange(range, instance)) {
                result = ClientRegistry.of(window.value);
                return result;
            }
        }
        result = Registries.ABSENT;
        return result;
    }
}
