/*
 * Static, volatile flags read by the people cache. Nothing in this class assigns them after
 * initialization, so they keep "no override" and "no profile flush".
 */
package unnamed;

/**
 * Flags of the people cache: an override of its timeout, and whether a flush also waits for the
 * profile load. No override is set and the profile is not flushed in this build.
 */
public final class CacheFlags {
    /** The override in milliseconds; negative when none is set. */
    private static volatile long timeoutOverrideMillis = -1;

    private static volatile boolean flushProfile;

    private CacheFlags() {}

    /** Whether flushAll also waits for the profile future. */
    public static boolean flushProfile() {
        return flushProfile;
    }

    public static boolean hasTimeoutOverride() {
        // Zero counts as an override; only a negative value means none.
        return timeoutOverrideMillis >= 0;
    }

    public static long timeoutOverride() {
        return timeoutOverrideMillis;
    }
}
