/*
 * Base of the lookups that follow people-cache results; subclasses implement track, and the loader
 * and config set at construction stay fixed for the lookup's life.
 */
package unnamed;

/** Looks people up in the people cache with its loader and config, and tracks the lookups. */
public abstract class PeopleLookup {
    public final LookupLoader loader;
    public final LookupConfig config;

    protected PeopleLookup(LookupLoader loader, LookupConfig config) {
        this.loader = loader;
        this.config = config;
    }

    /** Follows a lookup result from {@code source}, timed by {@code timing}. */
    public abstract void track(nyj result, Object source, Object timing);
}
