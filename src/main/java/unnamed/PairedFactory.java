/*
 * Each get returns a new two-element array: the first provider's value, then the second object,
 * taken through Provider.get when it is a Provider and used as is otherwise.
 */
package unnamed;

/** Makes one dependency, chosen by {@code kind}, from two providers. */
public final class PairedFactory implements DependencyProvider {
    private final DependencyProvider first;
    private final Object second;
    private final int kind;

    public PairedFactory(DependencyProvider first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Object[] {first.get(), second instanceof Provider ? ((Provider) second).get() : second};
    }
}
