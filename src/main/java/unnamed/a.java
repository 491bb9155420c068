/*
 * Static helpers: null-safe equality, a condition check, reading a completed future through
 * ExecutorHelper, and forwarding a cause, call site and message to a logger.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Equality, state checks, reading a finished future and logging a failure at its site. */
public final class a {
    private a() {}

    public static boolean s(Object first, Object second) {
        // True when both are null.
        return Objects.equals(first, second);
    }

    public static void o(boolean expression) {
        if (!expression) {
            // Thrown without a message.
            throw new IllegalStateException();
        }
    }

    /** The value of a finished future. */
    public static Object al(Future future) throws ExecutionException {
        return ExecutorHelper.getDone(future);
    }

    /** Logs the message with its cause at the given site. */
    public static void bB(nnl log, String message, String className, String method, char line,
            String file, Throwable cause) {
        // Each call chains on what the previous one returns: the cause first, then the site, then
        // the message.
        log.h(cause).i(className, method, line, file).r(message);
    }
}
