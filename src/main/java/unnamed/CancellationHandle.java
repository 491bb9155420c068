/*
 * Collects futures under one lock and cancels them all, with interruption, on cancel; a future
 * tracked after that is cancelled at once, so late registrations are still cancelled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/** Cancels the work of a search: the futures it tracks are cancelled with it. */
public final class CancellationHandle {
    private final List<Future> tracked = new ArrayList<>();
    private boolean cancelled;

    /** Tracks the future; it is cancelled at once if the search already was. */
    public synchronized void track(Future future) {
        if (cancelled) {
            future.cancel(true);
        } else {
            tracked.add(future);
        }
    }

    public synchronized void cancel() {
        cancelled = true;
        for (Future future : tracked) {
            future.cancel(true);
        }
        // Clearing drops the cancelled futures; a second cancel finds nothing and only sets the
        // flag again.
        tracked.clear();
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }
}
