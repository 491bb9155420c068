/*
 * A single-constant enum function that turns an iterable of permissions into an insertion-ordered
 * map, with each permission present mapped to true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Functions shared by the promotion targeting queries. */
public enum SharedFunctions implements Function2 {
    /** Maps the granted permissions to a map of each permission to {@code true}. */
    PERMISSION_MAPPER;

    @Override
    public Object apply(Object input) {
        Map<Object, Boolean> granted = new LinkedHashMap<>();
        // A null input gives an empty map, and duplicate permissions collapse into one key.
        if (input != null) {
            for (Object permission : (Iterable<?>) input) {
                granted.put(permission, Boolean.TRUE);
            }
        }
        return granted;
    }
}
