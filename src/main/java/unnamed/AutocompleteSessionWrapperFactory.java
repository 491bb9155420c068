/*
 * Stateless factory that builds a new wrapper around each LazyFuture it is given, with no caching.
 */
package unnamed;

/** Wraps a screen's lazily opened autocomplete sessions in {@link AutocompleteSessionWrapper}s. */
public final class AutocompleteSessionWrapperFactory {
    public AutocompleteSessionWrapper create(LazyFuture session) {
        return new AutocompleteSessionWrapper(session);
    }
}
