/*
 * Carries one interceptor object, fixed at construction.
 */
package unnamed;

/** Provides a module and the thread interceptor to install with it. */
public final class ModuleProvider {
    public final Object interceptor;

    public ModuleProvider(Object interceptor) {
        this.interceptor = interceptor;
    }
}
