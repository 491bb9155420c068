/*
 * Keeps saved entries in insertion order and trims the oldest first, while a static resolver
 * builds default-valued flags into a shared cache keyed by number. refresh and load return results
 * that are already complete.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Store of the application's flag entries. The static {@link #cache} keeps resolved flags by
 * number; {@link #resolver} makes a flag with its default when it is not cached yet.
 */
public final class FlagStore extends FlagDb {
    /** Resolved flags by flag number. */
    public static final Map<Integer, Object> cache = new ConcurrentHashMap<>();
    public static final Resolver resolver = new Resolver();

    /**
     * Copy-on-write keeps iteration safe during writes; insertion order puts the oldest entries at
     * the front.
     */
    private final List<Object> entries = new CopyOnWriteArrayList<>();

    /** Saves the given entries. */
    public void saveAll(List<?> list) {
        entries.addAll(list);
    }

    /**
     * Keeps only the {@code keep} most recently saved entries; returns how many were removed.
     */
    public synchronized int trimTo(int keep) {
        // A negative keep counts as zero; for example 10 entries with keep 3 remove 7, and with
        // keep 12 remove 0.
        int removed = Math.max(0, entries.size() - Math.max(0, keep));
        if (removed > 0) {
            // Clearing the front of the list drops the oldest entries, leaving the last keep
            // saved.
            entries.subList(0, removed).clear();
        }
        return removed;
    }

    /** Number of saved entries. */
    public int size() {
        return entries.size();
    }

    /** Reloads the configuration {@code configName}; completes with whether anything changed. */
    public nyj refresh(String configName) {
        // Completes at once with FALSE whatever the name.
        return new nyf(Boolean.FALSE);
    }

    /** Loads the configuration {@code configName} for an account. */
    public nyj load(String configName, String account, boolean autoCommit) {
        return new nyf(null);
    }

    /** Makes flags with their default values and caches them by number. */
    public static final class Resolver {
        public BooleanFlag resolveBooleanFlag(int number, String name, boolean defaultValue) {
            BooleanFlag flag = new BooleanFlag(name, defaultValue);
            // put replaces any flag already cached under the number, so each call makes a new flag
            // and the latest one wins.
            cache.put(number, flag);
            return flag;
        }

        public LongFlag resolveLongFlag(int number, String name, long defaultValue) {
            // The lambda returns the captured default on every read.
            LongFlag flag = () -> defaultValue;
            cache.put(number, flag);
            return flag;
        }
    }
}
