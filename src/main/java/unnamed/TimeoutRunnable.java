/*
 * Every run sets the same TimeoutException message, whatever the kind, and completes the task
 * through the completer's trySetException.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

/** Fails a pending task with a timeout when run, unless it has completed already. */
public final class TimeoutRunnable implements Runnable {
    private final ResultCompleter source;
    private final int kind;

    public TimeoutRunnable(ResultCompleter source, int kind, char[] unused) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.trySetException(new TimeoutException("Timed out waiting for Task"));
    }
}
