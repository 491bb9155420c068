package unnamed;

/** Immediate and failed futures; see {@link ExecutorHelper}. */
public final class Futures {
    private Futures() {}

    public static ExecutorHelper.Settable immediateFuture(Object value) {
        return ExecutorHelper.immediateFuture(value);
    }

    public static ExecutorHelper.Settable failedFuture(Throwable failure) {
        return ExecutorHelper.immediateFailedFuture(failure);
    }
}
