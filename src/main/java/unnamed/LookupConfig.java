/*
 * Immutable settings for people lookups.
 */
package unnamed;

/** Settings of the people lookups: whether lookups run, which methods they use, and how long results stay cached. */
public final class LookupConfig {
    public final boolean disabled;
    public final MethodNameSet methods;
    /**
     * How long a cached result stays valid, in milliseconds.
     */
    public final long cacheTtlMillis;

    public LookupConfig(boolean disabled, MethodNameSet methods, long cacheTtlMillis) {
        this.disabled = disabled;
        this.methods = methods;
        this.cacheTtlMillis = cacheTtlMillis;
    }
}
