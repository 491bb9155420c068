/*
 * Declares the delay and on/off readings of the schedule flag set.
 */
package unnamed;

public interface ScheduleFlagValues
{
    long getScheduleDelay();
    boolean isScheduleEnabled();
}
