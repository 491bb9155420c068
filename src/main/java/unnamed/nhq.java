/*
 * Keeps every added element, duplicates included, in an ArrayList. g then builds through nhs.of,
 * which keeps only the first occurrence of each, so adding a, b, a yields the set (a, b).
 */
package unnamed;

import java.util.ArrayList;

/** Builds an {@link nhs}: {@link #h} adds one element, {@link #j} adds many, {@link #g} builds. */
public final class nhq {
    private final ArrayList elements;

    public nhq(int expectedSize) {
        elements = new ArrayList(expectedSize);
    }

    /** Adds an element. */
    public nhq h(Object element) {
        if (element == null) {
            throw new NullPointerException();
        }
        elements.add(element);
        return this;
    }

    /** Adds all elements. */
    public nhq j(Iterable all) {
        for (Object element : all) {
            h(element);
        }
        return this;
    }

    /** Returns the set of the elements added so far. */
    public nhs g() {
        return nhs.of(elements.toArray());
    }
}
