/*
 * Returns a future that has already failed with the given throwable, by handing the throwable to
 * ExecutorHelper.
 */
package unnamed;

/** Failed futures; see {@link ExecutorHelper#immediateFailedFuture}. */
public final class FutureUtil {
    private FutureUtil() {}

    public static ExecutorHelper.Settable failedFuture(Throwable failure) {
        return ExecutorHelper.immediateFailedFuture(failure);
    }
}
