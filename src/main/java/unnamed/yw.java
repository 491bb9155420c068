/*
 * Collects options in an insertion-ordered map under string keys, and snapshots them into an adj.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the image-analysis configuration: {@link #e} sets the target name, {@link #d} merges a
 * configuration builder's options, and {@link #c} returns the configuration.
 */
public final class yw {
    private final Map options = new LinkedHashMap();

    /** Sets the use case's target name. */
    public yw e(String name) {
        options.put("camerax.core.target.name", name);
        return this;
    }

    /** Adds the options of another builder. */
    public yw d(Object configBuilder) {
        // The builder object itself is stored under one key, not its options; a later call
        // replaces it.
        options.put("camerax.core.config.builder", configBuilder);
        return this;
    }

    /** The configuration built from the options. */
    public adj c() {
        // The copy keeps later e or d calls from changing an adj that was already built.
        return new adj(new LinkedHashMap(options));
    }
}
