package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Shared immutable empty collections. */
public final class EmptyCollections {
    /**
     * Wraps the JDK empty map in ReadOnlyMap once; EMPTY_MAP names the same object as a plain Map,
     * so the two are identical.
     */
    public static final ReadOnlyMap EMPTY = new ReadOnlyMap(Collections.emptyMap());
    public static final Map EMPTY_MAP = EMPTY;
    /**
     * The JDK shared empty set, which throws on any change.
     */
    public static final Set EMPTY_SET = Collections.emptySet();

    private EmptyCollections() {}
}
