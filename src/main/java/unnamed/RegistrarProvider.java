/*
 * Creates the registrar on the first call to get and caches it under the instance lock.
 */
package unnamed;

/** Provides a component registrar by class name, instantiating it when first asked. */
public final class RegistrarProvider {
    private final String className;
    private final int kind;
    private Object registrar;

    public RegistrarProvider(String className, int kind) {
        this.className = className;
        this.kind = kind;
    }

    /** The registrar, or null when its class is not found. */
    public synchronized Object get() {
        // A null result is not cached, so every later get tries the instantiation again.
        if (registrar == null) {
            registrar = ComponentRegistry.instantiateRegistrar(className);
        }
        return registrar;
    }
}
