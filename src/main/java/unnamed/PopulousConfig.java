/*
 * Caches one resolved package name per process; volatile makes a write from one thread visible to
 * all readers.
 */
package unnamed;

/** Phenotype configuration package of the Populous (people autocomplete) library; the resolved package name is cached. */
public final class PopulousConfig {
    /** Resolved package name, or null before the first resolution. */
    public static volatile String cachedPackageName;

    private PopulousConfig() {
    }
}
