/*
 * An immutable set backed by an unmodifiable view of an EnumSet, so iteration follows declaration
 * order and add or remove throws.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

/** An immutable set of enum values, iterated in declaration order. */
public final class EnumValueSet<E extends Enum<E>> extends AbstractSet<E> {
    private final Set<E> values;

    /**
     * Private so that instances come only from of.
     */
    private EnumValueSet(EnumSet<E> values) {
        this.values = Collections.unmodifiableSet(values);
    }

    @SafeVarargs
    public static <E extends Enum<E>> EnumValueSet<E> of(E first, E... rest) {
        // Needs at least one value. Duplicates collapse, so of(A, A, B) has size 2.
        return new EnumValueSet<>(EnumSet.of(first, rest));
    }

    @Override
    public boolean contains(Object value) {
        return values.contains(value);
    }

    @Override
    public Iterator<E> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
