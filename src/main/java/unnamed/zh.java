/*
 * Collects options in an insertion-ordered map inside Options, and builds a zn from a copy of that
 * map, so the builder can keep changing or build again without affecting use cases already built.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an image-capture use case ({@link zn}): {@link #e} sets the target name, options go into
 * {@link #a_3}, and {@link #b} builds.
 */
public final class zh {
    /** The builder's options by key. */
    public static final class Options {
        final Map values = new LinkedHashMap();

        /** Sets an option. */
        public void c(Object key, Object value) {
            values.put(key, value);
        }
    }

    public final Options a_3 = new Options();

    /** Sets the use case's target name. */
    public zh e(String name) {
        // Repeating e replaces the name, since the map keeps one value per key.
        a_3.c("camerax.core.target.name", name);
        return this;
    }

    /** Builds the use case from the options. */
    public zn b() {
        return new zn(new LinkedHashMap(a_3.values));
    }
}
