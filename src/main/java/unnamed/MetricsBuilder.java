/*
 * Values keep their insertion order; putting a name again replaces its value but keeps its place.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects named metric values of a network request into a {@link MetricsEvent}. */
public final class MetricsBuilder {
    private final Map<String, Object> values;

    public MetricsBuilder(int expectedSize) {
        // expectedSize only sizes the map at first; it is not a limit.
        this.values = new LinkedHashMap<>(expectedSize);
    }

    /** A builder provided by the injection graph; the holder only ties it to its scope. */
    public MetricsBuilder(ValueHolder scope) {
        this(4);
    }

    public MetricsBuilder put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    /** The event; with {@code dropNulls} the entries without a value are left out. */
    public MetricsEvent build(boolean dropNulls) {
        // build copies the map, so later puts do not change an event already built. For example,
        // a=1 and b=null give {a=1} with dropNulls and {a=1, b=null} without it.
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (!dropNulls || entry.getValue() != null) {
                copy.put(entry.getKey(), entry.getValue());
            }
        }
        return new MetricsEvent(copy);
    }
}
