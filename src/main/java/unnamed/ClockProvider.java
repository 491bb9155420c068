/*
 * One shared instance reads the system wall clock; INSTANCE, DEFAULT and SYSTEM_CLOCK are the same
 * object, so identity comparisons among them hold.
 */
package unnamed;

/** Supplies the current time; the shared instances read the system clock. */
public class ClockProvider {
    public static final ClockProvider INSTANCE = new ClockProvider();
    public static final ClockProvider DEFAULT = INSTANCE;
    public static final ClockProvider SYSTEM_CLOCK = INSTANCE;

    /** Milliseconds since the epoch. */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
