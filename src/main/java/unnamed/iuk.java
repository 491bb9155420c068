/*
 * Collects non-null elements in a growing array; g copies the filled part to ixc, so adds after a
 * build don't change lists already built.
 */
package unnamed;

import java.util.Arrays;

/** Builds an {@link iup}: {@link #h} adds one element, {@link #j} adds many, {@link #g} builds. */
public final class iuk {
    private Object[] contents;
    private int size;

    public iuk() {
        this(iup.d);
    }

    iuk(int capacity) {
        // A requested capacity of 0 or less still gives a one-slot array.
        contents = new Object[Math.max(capacity, 1)];
    }

    /** Adds an element. */
    public iuk h(Object element) {
        if (element == null) {
            // The message names the position the null would have taken.
            throw new NullPointerException("at index " + size);
        }
        if (size == contents.length) {
            // Growth is about 1.5 times plus one: 4 slots become 7, then 11.
            contents = Arrays.copyOf(contents, size + (size >> 1) + 1);
        }
        contents[size++] = element;
        return this;
    }

    /** Adds all elements. */
    public iuk j(Iterable elements) {
        for (Object element : elements) {
            h(element);
        }
        return this;
    }

    /** Returns the list of the elements added so far. */
    public iup g() {
        return ixc.of(Arrays.copyOf(contents, size));
    }
}
