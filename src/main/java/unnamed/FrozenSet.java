/*
 * Wraps a private insertion-ordered set in an unmodifiable view and answers contains, iterator and
 * size from it, which AbstractSet builds its other read methods on.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** An immutable set keeping insertion order. */
public class FrozenSet extends AbstractSet {
    private final Set<Object> elements;

    FrozenSet(Set<Object> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static FrozenSet of(Object... elements) {
        // Duplicates keep their first position: of("a", "b", "a") holds [a, b] with size 2.
        return new FrozenSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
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
