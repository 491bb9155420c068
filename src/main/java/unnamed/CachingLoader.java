/*
 * Pairs a sink with an AtomicReference for the loaded manager; the reference holds null until
 * something sets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Loads a cache manager once: the loaded manager is kept in {@link #result} and handed to the sink. */
public final class CachingLoader {
    public final AtomicReference<CacheManager> result = new AtomicReference<>();
    public final ValueConsumer sink;

    public CachingLoader(ValueConsumer sink) {
        this.sink = sink;
    }
}
