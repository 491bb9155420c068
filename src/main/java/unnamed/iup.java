/*
 * An abstract immutable list whose factories pass ixc.of a private array, cloning caller arrays,
 * so later changes to them don't show. o returns an iup argument unchanged rather than copying it.
 * listIterator wraps AbstractList's iterator and forwards only navigation, and toString prints the
 * elements as Arrays.toString does.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.RandomAccess;

/**
 * An immutable, ordered list that rejects nulls. {@link ixc} is its array-backed form; the static
 * methods build instances and {@link #j} starts a builder.
 */
public abstract class iup<E> extends AbstractList<E> implements RandomAccess {
    /** Default initial capacity of a builder. */
    public static final int d = 4;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    iup() {
    }

    /** A builder expecting about {@code expectedSize} elements. */
    public static iuk j(int expectedSize) {
        return new iuk(expectedSize);
    }

    /** An immutable copy of the collection (the same list if it already is one). */
    public static iup o(Collection elements) {
        if (elements instanceof iup) {
            return (iup) elements;
        }
        // Collection.toArray returns a fresh array, so no clone is needed here.
        return ixc.of(elements.toArray());
    }

    /** An immutable copy of the array. */
    public static iup p(Object[] elements) {
        // Cloning keeps the caller's array from being shared by the list.
        return ixc.of(elements.clone());
    }

    /** A list of one element. */
    public static iup q(Object element) {
        return ixc.of(new Object[] {element});
    }

    /** A list of the given elements. */
    public static iup u(Object... elements) {
        // A caller can pass its own array as the varargs, so it is cloned like in p.
        return ixc.of(elements.clone());
    }

    /** A list of twelve or more elements: the twelve given, then the others. */
    public static iup u(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7,
            Object e8, Object e9, Object e10, Object e11, Object e12, Object... others) {
        // copyOf pads the twelve to full length with nulls, and arraycopy fills from index 12 on;
        // two extras give a 14-slot array, with the extras at 12 and 13.
        Object[] all = java.util.Arrays.copyOf(new Object[] {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12},
                12 + others.length);
        System.arraycopy(others, 0, all, 12, others.length);
        return ixc.of(all);
    }

    /** A list iterator over the elements that changes none of them. */
    @Override
    public iya listIterator() {
        // Only navigation calls are forwarded, so set, add and remove of the underlying iterator
        // can't be reached through the wrapper.
        java.util.ListIterator elements = super.listIterator();
        return new iya() {
            @Override
            public boolean hasNext() {
                return elements.hasNext();
            }

            @Override
            public Object next() {
                return elements.next();
            }

            @Override
            public boolean hasPrevious() {
                return elements.hasPrevious();
            }

            @Override
            public Object previous() {
                return elements.previous();
            }

            @Override
            public int nextIndex() {
                return elements.nextIndex();
            }

            @Override
            public int previousIndex() {
                return elements.previousIndex();
            }
        };
    }

    /** An iterator over the elements that does not support removal. */
    public Iterator e_3() {
        return iterator();
    }

    @Override
    public String toString() {
        return Arrays.toString(toArray());
    }
}
