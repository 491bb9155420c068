/*
 * Wraps an options map in a Method that holds an Options, so callers reach a value through
 * a.s().a(key).
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** A remote method's description as read from its service: field {@link #a} holds its options. */
public final class rsf {
    public final Method a;

    public rsf(Map<Object, Object> options) {
        this.a = new Method(options);
    }

    /** The method description; {@link #s} gives its options. */
    public static final class Method {
        private final Options options;

        Method(Map<Object, Object> options) {
            this.options = new Options(options);
        }

        public Options s() {
            return options;
        }
    }

    /** Option values of a method, by option key. */
    public static final class Options {
        private final Map<Object, Object> values;

        Options(Map<Object, Object> values) {
            // A null map is replaced with the empty map, so lookups return null instead of
            // throwing; a non-null map is kept as given, so later changes to it show up here.
            this.values = values == null ? Collections.emptyMap() : values;
        }

        /** The value of option {@code key}, or null when unset. */
        public Object a(Object key) {
            return values.get(key);
        }
    }
}
