/*
 * Reads the source supplier on every call to a. For kind 1, it copies a map result entry by entry
 * into new CallHeaders. Anything else, including a non-map value under kind 1, is returned as
 * read.
 */
package unnamed;

import java.util.Map;

/**
 * Adapts another supplier's value, the way its kind says. Kind 1 turns a map of header names to
 * values into {@link CallHeaders}; other kinds pass the value on.
 */
public final class SwitchedSupplier implements irk {
    private final irk source;
    private final int kind;

    public SwitchedSupplier(irk source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object a() {
        Object value = source.a();
        if (kind == 1 && value instanceof Map) {
            CallHeaders headers = new CallHeaders(0);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                headers.put(entry.getKey(), entry.getValue());
            }
            return headers;
        }
        return value;
    }
}
