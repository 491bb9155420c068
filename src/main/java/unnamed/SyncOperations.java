package unnamed;

/** State and operations used by CloseContinuation, DataContinuation, FlushContinuation, OpenContinuation. */
public final class SyncOperations {
    public Object open(Object arg0, Object arg1, OpenContinuation arg2) {
        return null;
    }

    public Object read(Object arg0, DataContinuation arg1) {
        return null;
    }

    public void close(Object arg0, CloseContinuation arg1) {
    }

    public Object flush(FlushContinuation arg0) {
        return null;
    }

    public Object sync(SyncContinuation arg0) {
        return null;
    }
}
