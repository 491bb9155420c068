/*
 * Wraps one account's loaded flag map for lookups, substituting an empty map for null so get
 * always has a map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Reads flag values for one account ({@link #name}) from the values loaded for it. The static
 * {@link #read(Object)} reads a boolean flag from its holder.
 */
public final class FlagReader {
    /** The account the flags were read for. */
    public final String name;
    private final Map<Object, Object> values;

    public FlagReader(String name, Map<Object, Object> values) {
        this.name = name;
        // The map is kept as given, not copied, so later changes by its owner show in get.
        this.values = values == null ? Collections.emptyMap() : values;
    }

    /** The value of {@code flag} for this account, or null when it was not loaded. */
    public Object get(Object flag) {
        return values.get(flag);
    }

    /** The value of a boolean flag: a Boolean, or a supplier of one; anything else is false. */
    public static boolean read(Object flag) {
        // Unwraps a Supplier once; a supplier of a supplier, the string "true" or null all read as
        // false.
        Object value = flag instanceof Supplier ? ((Supplier<?>) flag).get() : flag;
        return Boolean.TRUE.equals(value);
    }
}
