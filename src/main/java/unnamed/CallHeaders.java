/*
 * Collects RPC metadata as key–value pairs in a LinkedHashMap, which keeps entries in the order
 * they were first put.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Metadata headers attached to an RPC call: key to value. */
public final class CallHeaders {
    private final Map<Object, Object> values = new LinkedHashMap<>();

    /** The argument is an unused marker kept by the callers. */
    public CallHeaders(int marker) {}

    public void put(Object key, Object value) {
        // Putting an existing key replaces its value but leaves the key in its original position.
        values.put(key, value);
    }
}
