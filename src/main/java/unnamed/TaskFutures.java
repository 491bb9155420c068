/*
 * A static bridge that passes a Future to FutureTransforms.toFuture and returns its Settable, so
 * callers can attach listeners instead of blocking.
 */
package unnamed;

import java.util.concurrent.Future;

/** A Play services task as a listenable future; see {@link FutureTransforms#toFuture}. */
public final class TaskFutures {
    private TaskFutures() {}

    public static ExecutorHelper.Settable toFuture(Future task) {
        return FutureTransforms.toFuture(task);
    }
}
