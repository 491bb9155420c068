/*
 * Counters of a cache, tagged with a kind code; the AtomicLong fields let several threads count
 * without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Hit and miss counts of a cache; {@code kind} 0 the file cache, 1 the cache directory. */
public final class CacheStats {
    public final int kind;
    public final AtomicLong hits = new AtomicLong();
    public final AtomicLong misses = new AtomicLong();

    public CacheStats(int kind) {
        this.kind = kind;
    }
}
