/*
 * Static holder only. volatile makes a package name cached by one thread visible to every other
 * thread.
 */
package unnamed;

/** Phenotype configuration package of the Primes performance monitoring library; the resolved package name is cached. */
public final class PrimesConfig {
    /** Resolved package name, or null before the first resolution. */
    public static volatile String cachedPackageName;

    private PrimesConfig() {
    }
}
