/*
 * An abstract immutable set whose factories hand an Object array to ixi.of. m returns an ive
 * argument as is and otherwise copies it through toArray, so later changes to the source don't
 * show. The fixed-arity p, r and s put their arguments into a fresh array.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * An immutable set that keeps insertion order and rejects nulls. {@link ixi} is its concrete form.
 */
public abstract class ive extends AbstractSet {
    /**
     * Package-private, so subclasses can only live in this package.
     */
    ive() {
    }

    /** An immutable copy of the collection (the same set if it already is one). */
    public static ive m(Collection elements) {
        if (elements instanceof ive) {
            return (ive) elements;
        }
        return ixi.of(elements.toArray());
    }

    /** A set of three elements (duplicates collapse). */
    public static ive p(Object e1, Object e2, Object e3) {
        return ixi.of(new Object[] {e1, e2, e3});
    }

    /** A set of five elements (duplicates collapse). */
    public static ive r(Object e1, Object e2, Object e3, Object e4, Object e5) {
        return ixi.of(new Object[] {e1, e2, e3, e4, e5});
    }

    /** A set of six or more elements (duplicates collapse). */
    public static ive s(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object... others) {
        // copyOf pads the six to full length with nulls, and arraycopy puts the extras from index
        // 6 on; two extras give an 8-slot array.
        Object[] all = Arrays.copyOf(new Object[] {e1, e2, e3, e4, e5, e6}, 6 + others.length);
        System.arraycopy(others, 0, all, 6, others.length);
        return ixi.of(all);
    }

    /** An iterator over the elements that does not support removal. */
    public Iterator e_3() {
        return iterator();
    }
}
