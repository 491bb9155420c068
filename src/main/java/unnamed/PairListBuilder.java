/*
 * An ArrayList that keeps every list operation and adds a build step to freeze it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Growable list used to collect elements before {@link #build()} freezes them into an
 * immutable {@link AidSetFactory} list.
 */
public class PairListBuilder<E> extends ArrayList<E> {
    public PairListBuilder(int expectedSize) {
        // The size is only an initial capacity; the list starts empty.
        super(expectedSize);
    }

    /** Returns an immutable copy of the elements added so far. */
    public AidSetFactory build() {
        return AidSetFactory.copyOf(this);
    }
}
