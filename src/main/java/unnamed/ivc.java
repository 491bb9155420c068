/*
 * Collects non-null elements in an ArrayList, duplicates included; g passes a snapshot array to
 * ixi.of, so later adds don't change sets already built.
 */
package unnamed;

import java.util.ArrayList;

/** Builds an {@link ive}: {@link #h} adds one element, {@link #j} adds many, {@link #g} builds. */
public final class ivc {
    private final ArrayList elements = new ArrayList();

    /** Adds an element. */
    public ivc h(Object element) {
        // A null is rejected on add, so j stops at the first null and keeps the elements added
        // before it.
        if (element == null) {
            throw new NullPointerException();
        }
        elements.add(element);
        return this;
    }

    /** Adds all elements. */
    public ivc j(Iterable all) {
        for (Object element : all) {
            h(element);
        }
        return this;
    }

    /** Returns the set of the elements added so far. */
    public ive g() {
        return ixi.of(elements.toArray());
    }
}
