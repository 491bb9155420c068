/*
 * Builds one-entry metric label maps; Collections.singletonMap returns a map that cannot be
 * changed.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Metric labels: name/value pairs attached to a metric. */
public final class Labels {
    private Labels() {}

    /** A label set with the one label {@code name} = {@code value}. */
    public static Map<String, String> of(String name, String value) {
        return Collections.singletonMap(name, value);
    }
}
