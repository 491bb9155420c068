package unnamed;

import java.util.Collections;
import java.util.Set;

/** The empty id set. */
public final class EmptyIdSet {
    /**
     * The JDK shared empty set, so any add or remove throws.
     */
    public static final Set<Object> INSTANCE = Collections.emptySet();

    private EmptyIdSet() {}
}
