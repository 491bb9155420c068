/*
 * Collects non-null elements in order into an ArrayList and passes them to ImmutableList.o on
 * build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects elements and hands them out as an unmodifiable list. */
public final class ListBuilder<E> {
    private final List<E> elements;

    public ListBuilder(int expectedSize) {
        // The size is only a starting capacity; more elements can still be added.
        this.elements = new ArrayList<>(expectedSize);
    }

    /** Adds an element, which must not be null. */
    public ListBuilder<E> add(E element) {
        // A null is refused when it is added, so the exception points at the caller that added it.
        if (element == null) {
            throw new NullPointerException();
        }
        elements.add(element);
        return this;
    }

    /** Returns an unmodifiable copy of the elements added so far. */
    public ImmutableList<E> build() {
        return ImmutableList.o(elements);
    }
}
