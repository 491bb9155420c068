package unnamed;

import java.util.Collections;
import java.util.Set;

/** The quirk set of a device with no known camera quirks: empty. */
public final class EmptyQuirkSet {
    /**
     * The JDK shared empty set, raw-typed; any attempt to add a quirk to it throws.
     */
    public static final Set EMPTY = Collections.emptySet();

    private EmptyQuirkSet() {}
}
