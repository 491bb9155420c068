/*
 * Immutable, insertion-ordered sets. Every factory reaches of, which drops duplicates through a
 * LinkedHashSet and picks the representation from the count of distinct elements. Equality and
 * hashing follow the Set contract, so an nhs equals any Set with the same elements.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An immutable set that keeps insertion order and rejects nulls. {@link nmh} holds the empty set,
 * {@link nmv} is the one-element set and {@link nmd} the general one.
 */
public abstract class nhs extends ngp implements Set {
    nhs() {
    }

    static nhs of(Object[] array) {
        LinkedHashSet set = new LinkedHashSet();
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
            set.add(array[i]);
        }
        // (a, a) has one distinct element and becomes an nmv, (a, b, a) becomes an nmd of (a, b),
        // and no elements give the shared nmh.a.
        if (set.isEmpty()) {
            return nmh.a;
        }
        if (set.size() == 1) {
            return new nmv(set.iterator().next());
        }
        return new nmd(set.toArray());
    }

    /** An immutable copy of the collection (the same set if it already is one). */
    public static nhs n(Collection elements) {
        if (elements instanceof nhs) {
            return (nhs) elements;
        }
        return of(elements.toArray());
    }

    /** A set of two elements. */
    public static nhs p(Object e1, Object e2) {
        return of(new Object[] {e1, e2});
    }

    /** A set of three elements. */
    public static nhs q(Object e1, Object e2, Object e3) {
        return of(new Object[] {e1, e2, e3});
    }

    /** A set of five elements. */
    public static nhs s(Object e1, Object e2, Object e3, Object e4, Object e5) {
        return of(new Object[] {e1, e2, e3, e4, e5});
    }

    /** A set of six or more elements. */
    public static nhs t(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object... others) {
        // Copies the six fixed arguments into an array sized for all of them, then appends the
        // varargs from index 6; with two extras the array has 8 slots.
        Object[] all = Arrays.copyOf(new Object[] {e1, e2, e3, e4, e5, e6}, 6 + others.length);
        System.arraycopy(others, 0, all, 6, others.length);
        return of(all);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Set) || ((Set) o).size() != size()) {
            return false;
        }
        // Once the sizes are equal, containing every element of the other set means both hold the
        // same elements.
        return containsAll((Set) o);
    }

    @Override
    public int hashCode() {
        // Sums the element hashes, as Set.hashCode requires, so the order of elements does not
        // matter.
        int hash = 0;
        for (Iterator it = iterator(); it.hasNext(); ) {
            hash += it.next().hashCode();
        }
        return hash;
    }
}
