/*
 * Abstract camera provider kept in one static slot. A backend installs an instance with d, and
 * callers then fetch it through b as a future and bind or unbind use cases on it. Both static
 * methods lock the class, so threads that install and fetch see the same instance. The final
 * methods bindToLifecycle and unbindAll only delegate to the abstract a and c.
 */
package unnamed;

import android.content.Context;

/**
 * Process-wide camera provider: binds use cases to a lifecycle owner on the camera chosen by a
 * selector ({@link #a}) and unbinds them all ({@link #c()}). The camera backend installs the
 * provider with {@link #d}; {@link #b} hands it out as an already-completed future.
 */
public abstract class ajl {
    private static ajl instance;

    /** The installed provider, as a completed future. */
    public static synchronized nyj b(Context context) {
        // d must have run first; the Context argument is not read here.
        if (instance == null) {
            throw new IllegalStateException("No camera provider installed");
        }
        return new nyf(instance);
    }

    /** Installs the process's provider. */
    public static synchronized void d(ajl provider) {
        // A later call replaces the earlier provider; null empties the slot, so b then throws.
        instance = provider;
    }

    /** Binds useCases to owner on the camera selected by selector and returns that camera. */
    public abstract xw a(ays owner, ye selector, Object... useCases);

    /** Unbinds every use case from every owner. */
    public abstract void c();

    /** Same as {@link #a}. */
    public final xw bindToLifecycle(ays owner, ye selector, Object... useCases) {
        return a(owner, selector, useCases);
    }

    /** Same as {@link #c()}. */
    public final void unbindAll() {
        c();
    }

    /**
     * The cameras this provider can bind, one map per camera ("cameraName", "lensFacing",
     * "sensorOrientation"); none by default.
     */
    public java.util.List getAvailableCameraInfos() {
        // A new mutable list on each call, so callers may change it without affecting later calls.
        return new java.util.ArrayList();
    }
}
