/*
 * Builds FrozenSet instances through typed factories that all go through copyOf, which drops
 * duplicates, keeps first-seen order and rejects null.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unmodifiable set that keeps the order in which elements were given; duplicates are dropped and
 * null is not allowed. A {@link FrozenSet} with typed factories.
 */
public final class ImmutableSet<E> extends FrozenSet {
    ImmutableSet(Set<Object> elements) {
        super(elements);
    }

    static <E> ImmutableSet<E> copyOf(Iterable<?> elements) {
        // LinkedHashSet keeps the first occurrence: elements a, b, a give the set a, b in that
        // order.
        Set<Object> set = new LinkedHashSet<>();
        for (Object element : elements) {
            if (element == null) {
                // A null anywhere throws before any set is made, so no partial set is returned.
                throw new NullPointerException();
            }
            set.add(element);
        }
        return new ImmutableSet<>(set);
    }

    public static <E> ImmutableSet<E> of(E e1, E e2) {
        return copyOf(java.util.Arrays.asList(e1, e2));
    }

    @SafeVarargs
    public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        // The six fixed parameters come first, then the varargs in order, so first-seen order
        // matches argument order.
        java.util.List<Object> all = new java.util.ArrayList<>(java.util.Arrays.asList(e1, e2, e3, e4, e5, e6));
        all.addAll(java.util.Arrays.asList(others));
        return copyOf(all);
    }

    /** Same as {@link #iterator()}; the iterator does not support removal. */
    @SuppressWarnings("unchecked")
    public Iterator<E> unmodifiableIterator() {
        return iterator();
    }
}
