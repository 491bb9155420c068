/*
 * Pairs a flag name with a default value and resolves reads against one static override map shared
 * by all instances. Overrides are keyed by name, so two flags with the same name share one
 * override.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A configuration flag of the measurement service: a name and a default value. {@link #a} reads
 * the current value (an override set with {@link #set}, else the default); its argument is the
 * per-app context of the read and may be null.
 */
public final class MeasurementFlag {
    /**
     * ConcurrentHashMap rejects null values, which is why set removes the entry for null instead
     * of storing it.
     */
    private static final Map<String, Object> overrides = new ConcurrentHashMap<>();

    public final String name;
    public final Object defaultValue;

    public MeasurementFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value. */
    public Object a(Object unused) {
        Object value = overrides.get(name);
        return value != null ? value : defaultValue;
    }

    /** Overrides the flag's value; null restores the default. */
    public void set(Object value) {
        if (value == null) {
            overrides.remove(name);
        } else {
            overrides.put(name, value);
        }
    }
}
