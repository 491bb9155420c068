/*
 * Holds one future, created at construction and already completed with TRUE, and returns that same
 * instance on every call.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * The check that the user may add a card (is under no sanctions), begun when the add-card page
 * opens; its outcome is a future, logged when a tokenization does not add the card. With no
 * service to ask here, the check is done at once and passes.
 */
public final class SanctionsChecker {
    private final Future<?> future = Futures.immediateFuture(Boolean.TRUE);

    public Future<?> getFuture() {
        return future;
    }
}
