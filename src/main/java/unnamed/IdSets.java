/*
 * Helper for building immutable id sets.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Immutable id sets. */
public final class IdSets {
    private IdSets() {}

    /** An unmodifiable copy of {@code ids}, in their order, without duplicates. */
    public static Set<Object> copyOf(Collection<?> ids) {
        // LinkedHashSet keeps the order in which ids are first seen and drops repeats, so [a, b,
        // a] becomes [a, b]. A null ids argument throws NullPointerException.
        return Collections.unmodifiableSet(new LinkedHashSet<>(ids));
    }
}
