package unnamed;

/** Runs a requested sync. */
public interface SyncManager {
    /** Starts the sync; the future completes when it is done. */
    ListenableFuture sync(SyncRequest request);
}
