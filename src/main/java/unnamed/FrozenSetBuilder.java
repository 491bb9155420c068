/*
 * Gathers elements into an ordered set, dropping repeats, and copies them into each built
 * FrozenSet.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects elements and builds a {@link FrozenSet}; duplicates are kept once. */
public final class FrozenSetBuilder {
    private final Set<Object> elements = new LinkedHashSet<>();

    public FrozenSetBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public FrozenSet build() {
        // The copy means later add calls leave sets already built unchanged.
        return new FrozenSet(new LinkedHashSet<>(elements));
    }
}
