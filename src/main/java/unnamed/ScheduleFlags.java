/*
 * Hands a new ScheduleFlagsImpl to an iro and exposes that iro's a_3 field as ScheduleFlagValues
 * through a(). The private INSTANCE is read by the two static helpers, which forward to its
 * readings.
 */
package unnamed;

public final class ScheduleFlags implements irk
{
    private final irk supplier;
    @Override
    public final ScheduleFlagValues a() {
        return (ScheduleFlagValues)((iro) supplier).a_3;
    }
    public ScheduleFlags() {
        ScheduleFlagsImpl scheduleFlagsImpl = new ScheduleFlagsImpl();
        supplier = new iro(scheduleFlagsImpl);
    }
    private static final ScheduleFlags INSTANCE = new ScheduleFlags();

    public static boolean isScheduleEnabled() {
        return INSTANCE.a().isScheduleEnabled();
    }
    public static long getScheduleDelay() {
        return INSTANCE.a().getScheduleDelay();
    }
}
