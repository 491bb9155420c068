/*
 * Collects preview options in an insertion-ordered map; b copies them into a new aac, so later e
 * calls leave an aac already built unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the preview use case: {@link #e} sets the target name and {@link #b} builds. */
public final class zz {
    private final Map options = new LinkedHashMap();

    /** Sets the use case's target name. */
    public zz e(String name) {
        options.put("camerax.core.target.name", name);
        return this;
    }

    /** The preview options built so far (target name and others). */
    public aac b() {
        return new aac(new LinkedHashMap(options));
    }
}
