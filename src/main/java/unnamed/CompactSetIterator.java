/*
 * Adapts a set passed as a plain Object to an Iterator, sending every call to the set's own
 * iterator.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * Iterates the elements of a set held as a plain object (such as {@link AppDelegate#activeDelegates});
 * a null set has no elements. remove() takes the last returned element out of the set.
 */
public final class CompactSetIterator implements Iterator {
    private final Iterator delegate;

    public CompactSetIterator(Object set) {
        // A non-null argument must be an Iterable or the cast throws ClassCastException. Null gets
        // the empty iterator, whose remove throws IllegalStateException.
        this.delegate = set == null ? Collections.emptyIterator() : ((Iterable) set).iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
