/*
 * Each future should already be done, because get blocks until it completes. The loop visits every
 * future, so one failure never leaves the sessions after it unclosed.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Closes the sessions of completed futures: every session that opened is closed, and the first
 * failure (of opening or closing one) is then thrown.
 */
public final class CloseSessionsCallable implements java.util.concurrent.Callable<Void> {
    private final List<?> sessionFutures;

    public CloseSessionsCallable(List<?> sessionFutures) {
        this.sessionFutures = sessionFutures;
    }

    @Override
    public Void call() throws Exception {
        Exception first = null;
        for (Object future : sessionFutures) {
            try {
                ((AutocompleteSession) ((Future<?>) future).get()).close();
            } catch (ExecutionException e) {
                // Unwraps an opening failure so the caller sees the original exception; a cause
                // that is an Error rather than an Exception is reported as the ExecutionException
                // itself.
                first = first != null ? first : (e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            } catch (Exception e) {
                // Also catches close failures and a wrong element type (ClassCastException),
                // keeping only the first error: if opening fails with IOException and a later
                // close throws, the IOException is what gets thrown.
                first = first != null ? first : e;
            }
        }
        if (first != null) {
            throw first;
        }
        return null;
    }
}
