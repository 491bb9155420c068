/*
 * Insertion-ordered unmodifiable sets: the factories copy elements into a LinkedHashSet and wrap
 * it as Regular, and AbstractSet supplies contains, equals and hashCode from the iterator and
 * size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Immutable set keeping insertion order. */
public abstract class ImmutableSets<E> extends AbstractSet<E> {
    protected ImmutableSets() {
    }

    @SafeVarargs
    public static <E> ImmutableSets<E> of(E... elements) {
        // Duplicates collapse to their first occurrence, so of(1, 2, 1) has size 2 in the order 1,
        // 2.
        return new Regular<>(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    /** Same as {@link #of}. */
    @SafeVarargs
    public static <E> ImmutableSets<E> create(E... elements) {
        return of(elements);
    }

    /** Builder expecting about {@code expectedSize} elements. */
    public static ImmutableSetBuilder builder(int expectedSize) {
        return new ImmutableSetBuilder();
    }

    /** Iterator that does not support removal. */
    public Iterator<E> unmodifiableIterator() {
        return Collections.unmodifiableSet(this).iterator();
    }

    /**
     * Keeps the set behind Collections.unmodifiableSet, so its iterator's remove throws
     * UnsupportedOperationException; add, inherited from AbstractCollection, throws too.
     */
    private static final class Regular<E> extends ImmutableSets<E> {
        private final Set<E> elements;

        Regular(Set<E> elements) {
            this.elements = Collections.unmodifiableSet(elements);
        }

        @Override
        public Iterator<E> iterator() {
            return elements.iterator();
        }

        @Override
        public int size() {
            return elements.size();
        }
    }
}
