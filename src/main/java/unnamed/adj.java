/*
 * Holder of a read-only option map, empty by default, that adm.c validates.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The configuration an image-analysis use case is built from (produced by its builder and
 * validated by {@link adm#c} before use); {@link #options} are the builder's options.
 */
public class adj {
    public final Map options;

    public adj() {
        this(new LinkedHashMap());
    }

    public adj(Map options) {
        // Wrapped, not copied, so later changes to the caller's map show through options.
        this.options = Collections.unmodifiableMap(options);
    }
}
