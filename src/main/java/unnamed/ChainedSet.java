/*
 * Copies source into an insertion-ordered set minus the excluded elements once, at construction,
 * and answers iteration and size from that fixed copy.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The elements of a set with the excluded keys removed. */
public final class ChainedSet extends AbstractSet {
    private final Set elements;

    public ChainedSet(Set excluded, Set source) {
        // A LinkedHashSet keeps the source's iteration order, and later changes to source or
        // excluded are not seen.
        Set remaining = new LinkedHashSet(source);
        remaining.removeAll(excluded);
        this.elements = remaining;
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
