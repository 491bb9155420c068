/*
 * One-element set built on AbstractSet that answers size and contains directly instead of
 * iterating.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** An unmodifiable set of exactly one element. */
public final class SingletonSet<E> extends AbstractSet<E> {
    private final E element;

    public SingletonSet(E element) {
        // Calling getClass() throws NullPointerException for a null element, so contains never
        // runs on a null field.
        element.getClass();
        this.element = element;
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object o) {
        return element.equals(o);
    }
}
