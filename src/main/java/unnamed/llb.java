/*
 * Returns the same unmodifiable copy of the provider map on every call, without asking any
 * provider for a value. Order follows the input map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A factory for a map binding whose values are the providers themselves (map of providers). */
public final class llb implements lky {
    private final Map providers;

    public llb(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public Object a() {
        return providers;
    }
}
