/*
 * Plain mutable holder of a channel's user agent, executor pools and idle timeout, shared by
 * reference with the channel ChannelBuilder builds.
 */
package unnamed;

import java.util.concurrent.Executors;

/**
 * Settings of a network channel: user agent, executor pools for callbacks and network work,
 * and the idle timeout (-1 for none).
 */
public final class ChannelSettings {
    /** Shared pool used when no executor is supplied. */
    public static final FixedPool DEFAULT_POOL = new FixedPool(Executors.newCachedThreadPool(), 1);
    /** Shortest idle timeout a channel may have. */
    public static final long MIN_IDLE_TIMEOUT_MILLIS = 1000L;

    public String userAgent;
    /**
     * Both pools start as the one static DEFAULT_POOL, so settings objects share its threads until
     * a pool is replaced.
     */
    public FixedPool callbackPool = DEFAULT_POOL;
    public FixedPool networkPool = DEFAULT_POOL;
    public long idleTimeoutMillis = -1L;
}
