/*
 * A set built once from two sets: a LinkedHashSet keeps the first set's order, then adds the
 * second set's new elements, each only once.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The union of the entries of two maps' entry sets, in order. */
public class CombinedSet extends AbstractSet {
    private final Set elements = new LinkedHashSet();

    public CombinedSet(Set first, Set second) {
        elements.addAll(first);
        elements.addAll(second);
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
