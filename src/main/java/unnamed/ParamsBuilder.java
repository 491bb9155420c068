/*
 * Collects name-value pairs in insertion order and hands out read-only snapshots, so later puts
 * never change a map already built.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a read-only map of string parameters; a later value for a name replaces the earlier. */
public final class ParamsBuilder {
    private final Map<String, String> params = new LinkedHashMap<>();

    public ParamsBuilder put(String name, String value) {
        // A repeated name keeps its first position in the order but takes the new value.
        params.put(name, value);
        return this;
    }

    public Map<String, String> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(params));
    }
}
