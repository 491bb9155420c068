/*
 * Exposes one shared holder created with all three values null; the private constructor blocks
 * instances.
 */
package unnamed;

/** The process-wide holder of a cached future and the stopwatch started when it was cached. */
public final class ContextCache {
    /** Empty until a future is cached. */
    public static final ContextHolder2 CACHE = new ContextHolder2(null, null, null);

    private ContextCache() {}
}
