/*
 * Immutable holder of the config, the namespace key and the maximum age in milliseconds that
 * loading reads.
 */
package unnamed;

/** Loads the prefetch cache of a config namespace, dropping entries older than the maximum age. */
public final class PrefetchCacheLoader {
    public final AutocompleteConfig config;
    public final String key;
    public final long maxAgeMillis;

    public PrefetchCacheLoader(AutocompleteConfig config, String key, long maxAgeMillis) {
        this.config = config;
        this.key = key;
        this.maxAgeMillis = maxAgeMillis;
    }
}
