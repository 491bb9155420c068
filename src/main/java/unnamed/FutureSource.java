/*
 * Functional interface for getting a future, with factories that wrap an existing future or an
 * already known value as a source.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** Source of a future for a UI data subscription. */
public interface FutureSource {
    java.util.concurrent.Future getFuture();

    /** A source of the given future. */
    static FutureSource fromFuture(java.util.concurrent.Future future) {
        return () -> future;
    }

    /** A source of a value that is already known (a source given is its own). */
    static FutureSource of(Object value) {
        // Checked first so that wrapping a source returns it as is, not a future whose value is
        // the source.
        if (value instanceof FutureSource) {
            return (FutureSource) value;
        }
        // Built once, so every getFuture call returns the same completed future.
        CompletableFuture<Object> done = CompletableFuture.completedFuture(value);
        return () -> done;
    }

    /** A source of content that is still being produced. */
    static FutureSource ofContent(java.util.concurrent.Future content) {
        return fromFuture(content);
    }
}
