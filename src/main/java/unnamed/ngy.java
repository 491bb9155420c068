/*
 * Groups values by key in a LinkedHashMap of growing lists. a copies each list into an ngx, so
 * later b calls do not change an ngz already built. Keys keep the order of their first b call, and
 * values the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Builds an {@link ngz}: {@link #b} adds a value under a key, {@link #a} builds. */
public final class ngy {
    private final LinkedHashMap lists = new LinkedHashMap();

    /** Adds the value to the key's list. */
    public ngy b(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
        List values = (List) lists.get(key);
        if (values == null) {
            values = new ArrayList();
            // A key's list is created with its first value, so no key maps to an empty list.
            lists.put(key, values);
        }
        values.add(value);
        return this;
    }

    /** Returns the multimap of the values added so far. */
    public ngz a() {
        LinkedHashMap frozen = new LinkedHashMap();
        for (Object entry : lists.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            frozen.put(e.getKey(), ngx.o((List) e.getValue()));
        }
        return new ngz(frozen);
    }
}
