/*
 * A static volatile cache, so a package name that one thread resolves is seen by other threads;
 * the private constructor blocks instantiation.
 */
package unnamed;

/** Phenotype configuration package of the notifications platform library; the resolved package name is cached. */
public final class NotificationsPlatformConfig {
    /** Resolved package name, or null before the first resolution. */
    public static volatile String cachedPackageName;

    private NotificationsPlatformConfig() {
    }
}
