/*
 * An immutable value set once in the constructor. customLimiter holds whatever iqv the caller
 * passes, including null.
 */
package unnamed;

/** Rate-limit settings: the limit, its mode, an optional custom limiter and whether limiting is on. */
public final class RateLimited {
    public final int limit;
    public final int mode;
    public final iqv customLimiter;
    public final boolean enabled;

    public RateLimited(int limit, int mode, iqv customLimiter, boolean enabled) {
        this.limit = limit;
        this.mode = mode;
        this.customLimiter = customLimiter;
        this.enabled = enabled;
    }
}
