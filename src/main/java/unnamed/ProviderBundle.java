/*
 * Immutable trio of untyped providers handed to a task together; the constructor stores them as
 * given, without checks.
 */
package unnamed;

/** Bundle of three providers a task needs. */
public final class ProviderBundle {
    public final Object contextProvider;
    public final Object executorProvider;
    public final Object provider;

    public ProviderBundle(Object contextProvider, Object executorProvider, Object provider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.provider = provider;
    }
}
