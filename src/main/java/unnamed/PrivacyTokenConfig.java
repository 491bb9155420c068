/*
 * Static holder only. volatile makes a package name cached by one thread visible to every other
 * thread.
 */
package unnamed;

/** Phenotype configuration package of the privacy token library; the resolved package name is cached. */
public final class PrivacyTokenConfig {
    /** Resolved package name, or null before the first resolution. */
    public static volatile String cachedPackageName;

    private PrivacyTokenConfig() {
    }
}
