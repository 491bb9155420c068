/*
 * Running the task, for example through an executor, hands back the stored request unchanged. call
 * never touches the cleaner, which is kept for the store to read.
 */
package unnamed;

import java.util.concurrent.Callable;

/** A snapshot cleanup run by the snapshot store: applies {@link #request} for {@link #cleaner}. */
public final class CleanupTask implements Callable<CleanupRequest> {
    public final SnapshotCleaner cleaner;
    public final CleanupRequest request;

    public CleanupTask(SnapshotCleaner cleaner, CleanupRequest request) {
        this.cleaner = cleaner;
        this.request = request;
    }

    /** Returns the request the store is to carry out. */
    @Override
    public CleanupRequest call() {
        return request;
    }
}
