/*
 * Holder of a read-only option map, empty by default.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preview use case of a camera binding (built by its builder and bound with the other use
 * cases to an owner's lifecycle); {@link #options} are its builder's options.
 */
public class aac {
    public final Map options;

    public aac() {
        this(new LinkedHashMap());
    }

    public aac(Map options) {
        // The map is wrapped, not copied, so later changes to the caller's map show through
        // options.
        this.options = Collections.unmodifiableMap(options);
    }
}
