/*
 * A mutable builder over an ArrayList that keeps insertion order and duplicates. The single-letter
 * methods are aliases of add, addAll and build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collects elements in order and builds an immutable {@link AidList} of them. */
public final class ComponentNameCollector {
    private final List elements = new ArrayList();

    public ComponentNameCollector add(Object element) {
        elements.add(element);
        return this;
    }

    /** Same as {@link #add}. */
    public ComponentNameCollector h(Object element) {
        return add(element);
    }

    public ComponentNameCollector addAll(Collection more) {
        elements.addAll(more);
        return this;
    }

    /** Same as {@link #addAll}. */
    public ComponentNameCollector j(Collection more) {
        return addAll(more);
    }

    public AidList build() {
        // toArray makes a fresh array, so elements added after build do not change a list already
        // built. build can be called more than once.
        return AidList.of(elements.toArray());
    }

    /** Same as {@link #build}. */
    public AidList g() {
        return build();
    }
}
