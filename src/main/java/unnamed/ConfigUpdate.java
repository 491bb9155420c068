/*
 * A plain mutable holder; both fields start null until assigned.
 */
package unnamed;

/** New cache and state configurations to store; a null one is stored as its default. */
public final class ConfigUpdate {
    public CacheConfig cacheConfig;
    public StateConfig stateConfig;
}
