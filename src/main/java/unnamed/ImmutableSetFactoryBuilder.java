/*
 * Gathers elements, null included, in an ArrayList sized by the expected count, and build passes
 * that list to ImmutableSetFactory.copyOf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects elements and builds an {@link ImmutableSetFactory}. */
public final class ImmutableSetFactoryBuilder<E> {
    private final List<E> elements;

    public ImmutableSetFactoryBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    public ImmutableSetFactoryBuilder<E> add(E element) {
        elements.add(element);
        return this;
    }

    /**
     * Each build call hands over the same backing list.
     */
    public ImmutableSetFactory<E> build() {
        return ImmutableSetFactory.copyOf(elements);
    }
}
