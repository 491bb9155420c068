/*
 * Holds the app's flag context, store and executor, next to static state shared by every instance:
 * a list of declared flags, a number-keyed cache and the loader that fills it. The two collections
 * are concurrent, so threads can add and read without outside locking.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Registry of the phenotype flags of the application: the context and executor their
 * configurations are loaded with and the {@link FlagStore} holding them. The static members
 * are shared: every declared flag, the flags cached by number and the loader that makes them.
 */
public final class FlagRegistry {
    /** Every flag declared by the application. */
    public static final List<Flag> flags = new CopyOnWriteArrayList<>();
    /** Flags already made, by flag number. */
    public static final Map<Integer, Object> cache = new ConcurrentHashMap<>();
    /** Makes flags that are not cached yet. */
    public static final Loader loader = new Loader();
    /** The application's registry, once set. */
    public static FlagRegistry instance;

    public final Context context;
    public final FlagStore store;
    private final Executor executor;

    public FlagRegistry(Context context, FlagStore store, Executor executor) {
        this.context = context;
        this.store = store;
        this.executor = executor;
    }

    /** Executor the configuration loads continue on. */
    public Executor executor() {
        return executor;
    }

    /** The store holding the loaded flags. */
    public FlagStore store() {
        return store;
    }

    /** Makes a boolean flag with its default value and caches it by number. */
    public static final class Loader {
        /**
         * Always makes a new flag and overwrites any cached one for that number, so callers
         * wanting reuse must check cache first. Example: load(5, "a", true) then load(5, "a",
         * false) leaves the second flag in cache.
         */
        public BooleanFlag load(int number, String name, boolean defaultValue) {
            BooleanFlag flag = new BooleanFlag(name, defaultValue);
            cache.put(number, flag);
            return flag;
        }
    }
}
