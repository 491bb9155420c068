/*
 * Collects non-null elements in an ArrayList and, on build, hands them as an array to
 * ImmutableSets.of, which drops duplicates while keeping first-seen order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Collects elements, in order, for an {@link ImmutableSets}. */
public final class ImmutableSetBuilder<E> {
    private final List<E> elements = new ArrayList<>();

    public ImmutableSetBuilder<E> add(E element) {
        // Null is rejected at add time; with the varargs and Iterable forms, elements before the
        // null stay added.
        if (element == null) {
            throw new NullPointerException();
        }
        elements.add(element);
        return this;
    }

    /**
     * A single argument binds to add(E) rather than this overload, since Java tries fixed-arity
     * methods before varargs.
     */
    @SafeVarargs
    public final ImmutableSetBuilder<E> add(E... elements) {
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    public ImmutableSetBuilder<E> addAll(Iterable<? extends E> elements) {
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public ImmutableSets<E> build() {
        return ImmutableSets.of((E[]) elements.toArray());
    }
}
