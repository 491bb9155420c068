/*
 * Builds a new unmodifiable map on each call by asking every mkp value provider once, in the
 * insertion order of the provider map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A factory for a map binding: each call resolves every value provider into a new map. */
public final class lla implements lky {
    /** The factory of the empty map. */
    public static final llc b = new lla(Collections.emptyMap());

    private final Map providers;

    public lla(Map providers) {
        // The copy taken here means later changes to the caller's map do not change which
        // providers are asked.
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public Object a() {
        // An initial capacity of twice the entry count keeps the map from resizing while it is
        // filled.
        Map result = new LinkedHashMap(providers.size() * 2);
        for (Object entry : providers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            result.put(e.getKey(), ((mkp) e.getValue()).a());
        }
        return Collections.unmodifiableMap(result);
    }
}
