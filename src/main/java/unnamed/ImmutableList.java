/*
 * Base of the unmodifiable lists, with static factories for zero, one or many elements, each
 * producing ArrayImmutableList instances.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** Unmodifiable list; null elements are not allowed. */
public abstract class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
    /**
     * Package-private, so subclasses come only from this package.
     */
    ImmutableList() {
    }

    /** Returns the empty list. */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> of() {
        return (ImmutableList<E>) ArrayImmutableList.EMPTY;
    }

    /** Returns a list of the one element. */
    public static <E> ImmutableList<E> q(E element) {
        return new ArrayImmutableList<>(new Object[] {element});
    }

    /** Returns a list of the collection's elements, in iteration order. */
    public static <E> ImmutableList<E> o(Collection<? extends E> elements) {
        // An empty collection gives the shared empty list; otherwise toArray takes a snapshot, so
        // later changes to the collection are not seen.
        return elements.isEmpty() ? of() : new ArrayImmutableList<>(elements.toArray());
    }
}
