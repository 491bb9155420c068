/*
 * The shared base of the immutable lists and sets. add, remove and clear are final and always
 * throw UnsupportedOperationException, so no subclass can reopen them. Each subclass supplies size
 * and iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * An immutable collection that rejects nulls: the base of {@link ngx} (lists) and {@link nhs}
 * (sets). {@link #g} views it as a list and {@link #k_2} iterates it.
 */
public abstract class ngp extends AbstractCollection {
    ngp() {
    }

    /** The elements as an immutable list, in iteration order. */
    public ngx g() {
        // ngx.o returns an existing ngx unchanged and otherwise copies the elements, rejecting
        // null.
        return ngx.o(this);
    }

    /** An iterator over the elements that does not support removal. */
    public Iterator k_2() {
        return iterator();
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
