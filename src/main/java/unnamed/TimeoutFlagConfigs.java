/*
 * A singleton holder created at class load; its one flags object is shared by every reader.
 */
package unnamed;

/** Where the People API suggestion timeout flags are read: {@link #instance}'s {@link #flags}. */
public final class TimeoutFlagConfigs {
    public static final TimeoutFlagConfigs instance = new TimeoutFlagConfigs();

    public final TimeoutFlags flags = new TimeoutFlags();

    private TimeoutFlagConfigs() {
    }
}
