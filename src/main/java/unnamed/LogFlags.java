/*
 * A single shared instance whose get returns itself. The flag starts false and nothing in the
 * class sets it, so forceRateLimiter always returns false. The field is volatile, so reads need no
 * lock to see the latest value.
 */
package unnamed;

/**
 * Logging flags of the people cache, read through {@link #INSTANCE}{@code .get()}: whether the
 * rate limiter is forced on whatever the config's overrides say. Off in this build.
 */
public final class LogFlags {
    public static final LogFlags INSTANCE = new LogFlags();

    private volatile boolean forceRateLimiter;

    private LogFlags() {
    }

    /** The current flags. */
    public LogFlags get() {
        return this;
    }

    public boolean forceRateLimiter() {
        return forceRateLimiter;
    }
}
