/*
 * Only pairs a store with the options that select the scope; it holds no resolving logic itself.
 */
package unnamed;

/** Resolves stored values within a scope of a {@link ScopedStore}. */
public final class ScopedResolver {
    public final ScopedStore store;
    public final ScopeOptions options;

    public ScopedResolver(ScopedStore store, ScopeOptions options) {
        this.store = store;
        this.options = options;
    }
}
