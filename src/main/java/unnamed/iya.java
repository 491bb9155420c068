/*
 * Each mutating default throws UnsupportedOperationException, so implementers need only supply
 * ListIterator's navigation methods.
 */
package unnamed;

import java.util.ListIterator;

/** A list iterator of an immutable list ({@link iup}): it walks the elements and changes none. */
public interface iya extends ListIterator {
    @Override
    default void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    default void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
