/*
 * Holds two unrelated static helpers: an all-or-nothing append into a list, and a per-id TapLogger
 * cache.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** List helpers for building repeated message fields. */
public final class Lists {
    private Lists() {}

    /**
     * Appends every element of {@code values} to {@code target}, in order. A null element is a
     * {@link NullPointerException}, thrown before anything is added.
     */
    @SuppressWarnings("unchecked")
    public static <T> void addAll(Iterable<? extends T> values, List<? super T> target) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException("Element must not be null");
            }
        }
        // A Collection goes in with one addAll call; any other Iterable is added element by
        // element.
        if (values instanceof Collection) {
            target.addAll((Collection<? extends T>) values);
            return;
        }
        for (T value : values) {
            target.add(value);
        }
    }

    /** The tap logger of a widget service, made once per service id. */
    public static TapLogger getTapLogger(android.content.Context context, int serviceId) {
        // computeIfAbsent makes a logger only for an id not yet in LoggingConstants.cache, so
        // later calls with the same id return that first instance.
        return (TapLogger) LoggingConstants.cache.computeIfAbsent(serviceId, id -> new TapLogger(serviceId));
    }
}
