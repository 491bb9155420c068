/*
 * A DependencyProvider that forwards get to the wrapped provider; whatever the kind, get always
 * returns exactly what the source returns.
 */
package unnamed;

/** Makes one dependency, chosen by {@code kind}, from a single provider. */
public final class IndexedFactory implements DependencyProvider {
    private final DependencyProvider source;
    private final int kind;

    public IndexedFactory(DependencyProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
