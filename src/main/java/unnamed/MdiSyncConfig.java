/*
 * Static-only holder; the field is volatile, so a name stored on one thread is seen by readers on
 * other threads.
 */
package unnamed;

/** Phenotype configuration package of the MDI sync library; the resolved package name is cached. */
public final class MdiSyncConfig {
    /** Resolved package name, or null before the first resolution. */
    public static volatile String cachedPackageName;

    private MdiSyncConfig() {
    }
}
