/*
 * Caches flag values per index in a shared concurrent map; the loader builds a default-valued
 * FlagValue the first time an index is asked for. Values holds one private flag that only it
 * reads.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The people-storage flags: values are kept in {@link #cachedValues} by index once
 * {@link #loader} has read them.
 */
public final class FlagSet {
    /** Loads a flag by index and name, falling back to its default, and caches it. */
    public static final class Loader {
        public Object load(int index, String name, boolean defaultValue) {
            // Cached values win, so a later call with another name or default for the same index
            // still returns the first value.
            Object cached = cachedValues.get(index);
            if (cached != null) {
                return cached;
            }
            FlagValue value = new FlagValue(name, String.valueOf(defaultValue), 2);
            // putIfAbsent settles races: if two threads load index 5 at once, both get whichever
            // FlagValue was stored first.
            Object previous = cachedValues.putIfAbsent(index, value);
            return previous != null ? previous : value;
        }
    }

    /** Flag values already read, by index. */
    public static final Map<Integer, Object> cachedValues = new ConcurrentHashMap<>();
    public static final Loader loader = new Loader();

    /** The device-contacts flags, read through {@link Values#get()}. */
    public static final Values INSTANCE = new Values();

    /** Whether device contacts load through the closing-future chain (on) or one fetch task (off). Off in this build. */
    public static final class Values {
        private volatile boolean chainedLoading;

        Values() {}

        public Values get() {
            return this;
        }

        public boolean enabled() {
            return chainedLoading;
        }
    }
}
