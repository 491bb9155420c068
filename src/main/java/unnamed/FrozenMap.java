package unnamed;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.Map;

public final
class FrozenMap
{

    public static final FrozenMap EMPTY = new FrozenMap(null);

    public final Map entries;
    public final Map defaults = Collections.EMPTY_MAP;

    public
    FrozenMap(Map entries)
    {

        // Null becomes an empty map. Otherwise entries is a read-only view, so later changes to
        // the passed map still show through.
        this.entries = entries != null ? DesugarCollections.unmodifiableMap(entries) : Collections.EMPTY_MAP;
    }

    /** A frozen copy: later changes to the given map do not show through. */
    public static FrozenMap copyOf(Map entries) {
        return new FrozenMap(new java.util.HashMap(entries));
    }

}
