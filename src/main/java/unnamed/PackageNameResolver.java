/*
 * Maps an input to a package-name string, and the selector passed to the constructor chooses the
 * branch. Selector 1 reads version_ from a VersionMessage. Every other selector treats the input
 * as a Context and resolves the name for one fixed config class. It stores that name in the
 * class's volatile cachedPackageName, so later calls skip both the lock and the lookup.
 */
package unnamed;

import android.content.Context;

public final class PackageNameResolver implements ncj {
    /**
     * Fixed at construction; for example AuthAccountClientConfig passes 0 and ClearcutConfig
     * passes 2.
     */
    private final int selector;

    public PackageNameResolver(int selector) {
        this.selector = selector;
    }

    // Resolves the value once per config class and caches it there (double-checked locking).
    @Override
    public final Object apply(Object input) {
        String name;
        switch (this.selector) {
            case 0: {
                // Any selector except 1 needs a Context here, or the cast throws
                // ClassCastException.
                Context context = (Context) input;
                // This first read takes no lock; because the field is volatile, a name published
                // by another thread is fully visible.
                name = AuthAccountClientConfig.cachedPackageName;
                if (name == null) {
                    synchronized (AuthAccountClientConfig.class) {
                        // The name is read again under the class lock, since another thread may
                        // have resolved it while this one waited.
                        name = AuthAccountClientConfig.cachedPackageName;
                        if (name == null) {
                            name = PackageNames.resolve(context, "com.google.android.gms.auth_account_client");
                            // If resolve returns null the field stays null, and the next call
                            // resolves again.
                            AuthAccountClientConfig.cachedPackageName = name;
                        }
                    }
                }
                break;
            }
            case 1:
                // No caching or locking happens here; the input must be a VersionMessage.
                name = ((VersionMessage) input).version_;
                break;
            case 2: {
                Context context = (Context) input;
                name = ClearcutConfig.cachedPackageName;
                if (name == null) {
                    synchronized (ClearcutConfig.class) {
                        name = ClearcutConfig.cachedPackageName;
                        if (name == null) {
                            name = PackageNames.resolve(context, "com.google.android.gms.clearcut_client");
                            ClearcutConfig.cachedPackageName = name;
                        }
                    }
                }
                break;
            }
            case 3: {
                Context context = (Context) input;
                name = MeasurementConfig.cachedPackageName;
                if (name == null) {
                    synchronized (MeasurementConfig.class) {
                        name = MeasurementConfig.cachedPackageName;
                        if (name == null) {
                            name = PackageNames.resolve(context, "com.google.android.gms.measurement");
                            MeasurementConfig.cachedPackageName = name;
                        }
                    }
                }
                break;
            }
            case 4: {
                Context context = (Context) input;
                name = NotificationsPlatformConfig.cachedPackageName;
                if (name == null) {
                    synchronized (NotificationsPlatformConfig.class) {
                        name = NotificationsPlatformConfig.cachedPackageName;
                        if (name == null) {
                            name = PackageNames.resolve(context, "com.google.android.libraries.notifications.platform");
                            NotificationsPlatformConfig.cachedPackageName = name;
                        }
                    }
                }
                break;
            }
            // Reached for any selector outside 0 to 4, such as 5 or -1, so all of those resolve
            // for PrimesConfig.
            default: {
                Context context = (Context) input;
                name = PrimesConfig.cachedPackageName;
                if (name == null) {
                    synchronized (PrimesConfig.class) {
                        name = PrimesConfig.cachedPackageName;
                        if (name == null) {
                            name = PackageNames.resolve(context, "com.google.android.libraries.performance.primes");
                            PrimesConfig.cachedPackageName = name;
                        }
                    }
                }
                break;
            }
        }
        return name;
    }
}
