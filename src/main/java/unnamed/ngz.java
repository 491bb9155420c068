/*
 * A read-only multimap over its own copy of the key-to-list map. a_3 returns the shared empty
 * nly.a for a key never added, so it never returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An immutable map from keys to lists of values (a list multimap). */
public final class ngz {
    private final Map lists;

    ngz(Map lists) {
        this.lists = Collections.unmodifiableMap(new LinkedHashMap(lists));
    }

    /** The distinct keys, in insertion order. */
    public nhs j() {
        return nhs.n(lists.keySet());
    }

    /** The values of a key, or an empty list. */
    public ngx a_3(Object key) {
        ngx values = (ngx) lists.get(key);
        return values == null ? nly.a : values;
    }
}
