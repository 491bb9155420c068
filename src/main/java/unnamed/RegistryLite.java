/*
 * Wraps a read-only attribute map; both public constants point to the one empty instance, and the
 * private constructor means no other instance is made here.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Immutable set of attributes attached to a connection address or request; the shared one is empty. */
public final class RegistryLite {
    /** The shared empty registry. */
    public static final RegistryLite EMPTY = new RegistryLite(Collections.emptyMap());
    /** Same as {@link #EMPTY}. */
    public static final RegistryLite INSTANCE = EMPTY;

    private final Map<Object, Object> attributes;

    private RegistryLite(Map<Object, Object> attributes) {
        this.attributes = attributes;
    }

    /** The value of an attribute, or null when the registry does not hold it. */
    public Object get(Object key) {
        // Also returns null for a key mapped to null, so absence and a null value look alike.
        return attributes.get(key);
    }
}
