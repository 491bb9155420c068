/*
 * Waits on a future and turns every failure into the caller's chosen checked exception type,
 * building one reflectively when the cause is not already of that type.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Blocking reads of futures that report failures as a checked exception of the caller's choice. */
public final class jhu {
    private jhu() {}

    /**
     * Waits for {@code future} and returns its value. A failure is thrown as {@code type}: the
     * cause itself when it is one, else a new {@code type} wrapping it. Interruption restores
     * the flag and is thrown the same way.
     */
    public static <V, X extends Exception> V b(Future<V> future, Class<X> type) throws X {
        try {
            return future.get();
        } catch (InterruptedException e) {
            // The interrupt flag is set again before throwing, so code further up can still see
            // the interruption.
            Thread.currentThread().interrupt();
            throw wrap(type, e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // Errors skip wrapping and are rethrown unchanged.
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw wrap(type, cause);
        }
    }

    private static <X extends Exception> X wrap(Class<X> type, Throwable cause) {
        if (type.isInstance(cause)) {
            return type.cast(cause);
        }
        try {
            // This needs a public (String, Throwable) constructor; for IOException wrapping a
            // NumberFormatException, the new message is that cause's toString.
            return type.getConstructor(String.class, Throwable.class).newInstance(String.valueOf(cause), cause);
        } catch (ReflectiveOperationException e) {
            // A type without that constructor gives IllegalArgumentException that carries the
            // original cause.
            throw new IllegalArgumentException("Cannot wrap failure in " + type.getName(), cause);
        }
    }
}
