/*
 * Implements a one-element immutable set on top of ImmutableSets and rejects null at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Immutable set holding exactly one element (a log source name, a scheme host...). */
public final class NamedString<E> extends ImmutableSets<E> {
    public final E value;

    public NamedString(E value) {
        // Rejecting null here lets contains call value.equals with no null check, and
        // contains(null) is then always false.
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.singleton(value).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object o) {
        return value.equals(o);
    }
}
