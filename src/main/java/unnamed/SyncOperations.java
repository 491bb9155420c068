/*
 * Five suspending-style steps, each taking its continuation as the last argument. Every one
 * returns null at once and never calls its continuation, so a caller gets its answer from the
 * return value alone.
 */
package unnamed;

/**
 * The steps of a storage sync (open, read, flush, sync, close) as suspending functions re-entered
 * by their continuations. The steps have no work left in this host, so each completes at once
 * with no value.
 */
public final class SyncOperations {
    /**
     * Ignores the name and options, and produces no handle.
     */
    public Object open(Object name, Object options, OpenContinuation continuation) {
        return null;
    }

    public Object read(Object request, DataContinuation continuation) {
        return null;
    }

    public Object close(Object handle, CloseContinuation continuation) {
        return null;
    }

    public Object flush(FlushContinuation continuation) {
        return null;
    }

    public Object sync(SyncContinuation continuation) {
        return null;
    }
}
