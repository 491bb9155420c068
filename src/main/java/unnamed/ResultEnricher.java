/*
 * Carries a StorageSupport and two stores as public fields, with no behavior of its own.
 */
package unnamed;

/** Adds stored details to results, from the default or the alternate store. */
public class ResultEnricher {
    public StorageSupport support;
    public Object alternateStore;
    public Object defaultStore;
}
