package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** In-memory cache of looked-up entries, keyed by consumer key. */
public final class CacheSet {
    /** Cached entries by key. */
    public final ConcurrentMap consumerIndex = new ConcurrentHashMap();
    /** Same map as {@link #consumerIndex}. */
    public final ConcurrentMap entries = consumerIndex;
}
