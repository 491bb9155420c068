/*
 * Immutable set backed by an unmodifiable LinkedHashSet, so iteration follows the order in which
 * elements first appear in the input array.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The standard {@link ive}; {@link #a} is the empty set. */
public final class ixi extends ive {
    public static final ixi a = new ixi(Collections.emptySet());

    private final Set elements;

    private ixi(Set elements) {
        this.elements = elements;
    }

    static ive of(Object[] array) {
        // Duplicates collapse here: of applied to {x, y, x} gives size 2 and iterates x then y,
        // and an empty input returns the shared a.
        LinkedHashSet set = new LinkedHashSet();
        for (int i = 0; i < array.length; i++) {
            // One null anywhere fails the whole call and names its index, so no set is returned.
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
            set.add(array[i]);
        }
        return set.isEmpty() ? a : new ixi(Collections.unmodifiableSet(set));
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }
}
