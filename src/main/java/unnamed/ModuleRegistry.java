/*
 * Holds one process-wide module in a static slot that register overwrites.
 */
package unnamed;

import android.content.Context;

/** Holds the dependency-injection module registered for the application. */
public final class ModuleRegistry {
    /** The registered module; null until {@link #register} runs. */
    public static volatile Object module;

    private ModuleRegistry() {}

    /** Registers {@code wrapper} as the application's module; later calls replace it. */
    public static void register(Context application, Object wrapper) {
        // The application argument is not used; only the wrapper is stored, and each call replaces
        // the previous one.
        module = wrapper;
    }
}
