/*
 * Keeps a static on/off switch plus fixed refresh and expiry delays in milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Flag overrides of the recognition cache's refresh and expiry delays. When off (the default;
 * nothing turns it on in this build) the service config's minimum and maximum delays apply.
 */
public final class FlagUtils {
    private FlagUtils() {}

    /**
     * Volatile so that a change is visible to isEnabled on any thread.
     */
    private static volatile boolean enabled;

    /** The refresh delay in milliseconds when the override is on: one day. */
    public static final Source source = new Source(TimeUnit.DAYS.toMillis(1));

    /** Whether the flag values replace the config's delays. */
    public static boolean isEnabled() {
        return enabled;
    }

    /** The expiry delay in milliseconds when the override is on: seven days. */
    public static long getDefault() {
        // Seven days is 604,800,000 ms, computed on each call.
        return TimeUnit.DAYS.toMillis(7);
    }

    /** Supplies a flag value. */
    public static final class Source {
        private final long value;

        Source(long value) {
            this.value = value;
        }

        /**
         * Returns itself so callers can write source.get().value().
         */
        public Source get() {
            return this;
        }

        public long value() {
            return value;
        }
    }
}
