/*
 * Constant flag values with no lookup: every call returns the same answers.
 */
package unnamed;

/** The schedule flags with their built-in defaults: scheduling on, no extra delay. */
public final class ScheduleFlagsImpl implements ScheduleFlagValues {
    @Override
    public boolean isScheduleEnabled() {
        return true;
    }

    @Override
    public long getScheduleDelay() {
        return 0L;
    }
}
