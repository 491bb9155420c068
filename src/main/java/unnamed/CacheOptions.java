/*
 * Immutable pair of a maximum age in milliseconds and a flag allowing stale values, both fixed at
 * construction.
 */
package unnamed;

/** Options of a cached value: how long it stays valid and whether a stale value may be served while reloading. */
public final class CacheOptions {
    public final long maxAgeMillis;
    public final boolean serveStale;

    public CacheOptions(long maxAgeMillis, boolean serveStale) {
        this.maxAgeMillis = maxAgeMillis;
        this.serveStale = serveStale;
    }
}
