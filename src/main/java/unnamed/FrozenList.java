/*
 * Read-only List over an array; AbstractList makes add, set and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An immutable list. */
public final class FrozenList extends AbstractList {
    private final Object[] elements;

    FrozenList(Object[] elements) {
        // Stores the array as given, so the caller must not change it afterwards.
        this.elements = elements;
    }

    public static FrozenList copyOf(Collection elements) {
        // An existing FrozenList is returned as is; any other collection is copied through
        // toArray, and null throws NullPointerException.
        if (elements instanceof FrozenList) {
            return (FrozenList) elements;
        }
        return new FrozenList(elements.toArray());
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
