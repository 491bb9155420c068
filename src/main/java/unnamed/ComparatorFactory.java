/*
 * A Comparator that builds an IndexComparator for the kind once and sends every comparison to it.
 */
package unnamed;

import java.util.Comparator;

/** Orders suggestions by their natural order, nulls last; {@code kind} tells which ordering it is. */
public final class ComparatorFactory implements Comparator<Object> {
    private final IndexComparator delegate;

    public ComparatorFactory(int kind) {
        this.delegate = new IndexComparator(kind);
    }

    @Override
    public int compare(Object a, Object b) {
        return delegate.compare(a, b);
    }
}
