/*
 * Collects elements in insertion order in a private ArrayList and hands out unmodifiable
 * snapshots, so the builder stays usable after a().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds an unmodifiable list. */
public final class aikg<E> {
    private final List<E> items = new ArrayList<>();

    /** Adds an element; null is refused. */
    public aikg<E> c(E element) {
        items.add(aidq.a(element));
        return this;
    }

    /** The list of the elements added so far, in order. */
    public List<E> a() {
        // Copying first means later c() calls do not show up in lists already returned.
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
