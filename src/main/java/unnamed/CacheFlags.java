package unnamed;

/** Flag: an override of the people cache timeout. No override is set in this build. */
public final class CacheFlags {
    /** The override in milliseconds; negative when none is set. */
    private static volatile long timeoutOverrideMillis = -1;

    private CacheFlags() {}

    public static boolean hasTimeoutOverride() {
        return timeoutOverrideMillis >= 0;
    }

    public static long timeoutOverride() {
        return timeoutOverrideMillis;
    }
}
