/*
 * Binding that forwards get to its delegate provider on every call and adds no caching of its own.
 */
package unnamed;

/** Stands for another binding: its value is the delegate's. */
public final class ProxyBinding implements DependencyProvider {
    private final DependencyProvider delegate;

    public ProxyBinding(DependencyProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
