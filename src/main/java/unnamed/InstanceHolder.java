/*
 * Serves one fixed object as both dependency factory and provider; get() returns it every time.
 */
package unnamed;

/** A dependency factory that always returns the same instance. */
public final class InstanceHolder implements DependencyFactory, DependencyProvider {
    public final Object instance;
    /** Same as {@link #instance}. */
    public final Object value;

    private InstanceHolder(Object instance) {
        this.instance = instance;
        this.value = instance;
    }

    /**
     * The constructor is private, so of() is the only way to make a holder. A null instance is
     * accepted, and get() then returns null.
     */
    public static InstanceHolder of(Object instance) {
        return new InstanceHolder(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
