/*
 * Immutable lists that never hold null. Every factory funnels through wrap, which checks each
 * element and returns the shared empty nly.a for zero elements or an nly over the array otherwise.
 * Subclasses supply only get and size. Search, equality, hashing, iteration and sublists are built
 * on those two or on toArray.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An immutable, ordered list that rejects nulls; {@link nly} is its array-backed form. The static
 * methods build instances.
 */
public abstract class ngx extends ngp implements List, RandomAccess {
    ngx() {
    }

    /**
     * Keeps the array without copying, so callers pass a fresh one. The first null is reported by
     * index: for example, (a, null) fails with "at index 1".
     */
    static ngx wrap(Object[] array) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array.length == 0 ? nly.a : new nly(array, array.length);
    }

    /** An immutable copy of the collection (the same list if it already is one). */
    public static ngx o(Collection elements) {
        // An existing ngx is returned as is, since it cannot change; any other collection is
        // snapshotted through toArray.
        if (elements instanceof ngx) {
            return (ngx) elements;
        }
        return wrap(elements.toArray());
    }

    /** An immutable copy of the collection. */
    public static ngx n(Collection elements) {
        return o(elements);
    }

    /** A list of one element. */
    public static ngx q(Object element) {
        return wrap(new Object[] {element});
    }

    /** A list of two elements. */
    public static ngx r(Object e1, Object e2) {
        return wrap(new Object[] {e1, e2});
    }

    /** The elements sorted by the comparator (a stable sort). */
    public static ngx y(Comparator comparator, Iterable elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        Object[] array = list.toArray();
        // Arrays.sort on objects is stable, so equal elements keep their input order: sorting (b1,
        // a, b2) by letter gives (a, b1, b2).
        Arrays.sort(array, comparator);
        return wrap(array);
    }

    @Override
    public ngx g() {
        return this;
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        // Each call snapshots the elements with toArray and iterates an unmodifiable view of that
        // copy. Mutating through the iterator throws, and a start index outside 0..size throws
        // IndexOutOfBoundsException.
        return java.util.Collections.unmodifiableList(Arrays.asList(toArray())).listIterator(index);
    }

    @Override
    public int indexOf(Object o) {
        for (int i = 0; i < size(); i++) {
            // equals is called on the stored element, which is never null, so searching for null
            // returns -1.
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        // Scans from the end, so for (a, b, a) lastIndexOf(a) is 2 while indexOf(a) is 0.
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // The sublist is a new immutable ngx copied from the range, not a live view.
        return wrap(Arrays.copyOfRange(toArray(), fromIndex, toIndex));
    }

    @Override
    public boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any List of the same size can be equal, whatever its class, as the List contract
        // requires.
        if (!(o instanceof List) || ((List) o).size() != size()) {
            return false;
        }
        Iterator other = ((List) o).iterator();
        for (int i = 0; i < size(); i++) {
            if (!get(i).equals(other.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the List.hashCode formula, so equal lists of any class hash alike: for (x, y) it is
        // 31 * (31 + hash(x)) + hash(y).
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }
}
