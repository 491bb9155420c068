/*
 * Accumulates non-null elements in an ArrayList in insertion order, and build passes that list to
 * iup.o.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collects elements in order and builds them into an immutable list. */
public final class ImmutableListBuilder {
    private final List<Object> elements;

    public ImmutableListBuilder() {
        // Starts with room for 4 elements; the list grows past that as needed.
        this(4);
    }

    public ImmutableListBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    public ImmutableListBuilder add(Object element) {
        // Nulls are rejected at add time, so a null met in addAll throws after the earlier
        // elements were already added.
        if (element == null) {
            throw new NullPointerException("null element");
        }
        elements.add(element);
        return this;
    }

    public ImmutableListBuilder addAll(Collection<?> collection) {
        for (Object element : collection) {
            add(element);
        }
        return this;
    }

    /** The elements added so far, as an immutable list. */
    public iup build() {
        return iup.o(elements);
    }
}
