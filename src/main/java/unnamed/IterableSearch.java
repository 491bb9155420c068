/*
 * Walks an iterable in order and stops at the first element that passes a test, or returns an
 * empty Optional when none does.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Predicate;

/** Searches in iterables. */
public final class IterableSearch {
    private IterableSearch() {}

    /** The first element matching {@code predicate}, if any (null elements never match). */
    public static <T> Optional<T> tryFind(Iterable<T> values, Predicate<? super T> predicate) {
        for (T value : values) {
            // The null check comes first: Optional.of rejects null, and the check keeps the
            // predicate from ever seeing a null.
            if (value != null && predicate.test(value)) {
                return Optional.of(value);
            }
        }
        return Optional.empty();
    }
}
