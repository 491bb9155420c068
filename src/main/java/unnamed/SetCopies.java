package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Immutable set copies that keep the order of first appearance. */
public final class SetCopies {
    private SetCopies() {}

    public static Set copyOf(Collection values) {
        return Collections.unmodifiableSet(new LinkedHashSet(values));
    }
}
