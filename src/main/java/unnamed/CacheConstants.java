/*
 * Holds one shared constant, a cache size of 64 entries.
 */
package unnamed;

/** The number of entries the GrowthKit caches keep. */
public final class CacheConstants {
    public static final int cacheSize = 64;

    private CacheConstants() {}
}
