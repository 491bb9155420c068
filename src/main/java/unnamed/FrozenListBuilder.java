/*
 * Appends elements, null included, and each build takes a new array copy, so the builder can keep
 * growing after a list is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects elements and builds a {@link FrozenList}. */
public final class FrozenListBuilder {
    private final List<Object> elements = new ArrayList<>();

    public FrozenListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public FrozenList build() {
        return new FrozenList(elements.toArray());
    }
}
