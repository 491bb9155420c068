/*
 * Adapts tasks to the settable future type. An iqe is converted first by Preconditions4 and then
 * by FutureTransforms, while a plain Future goes straight to FutureTransforms.
 */
package unnamed;

import java.util.concurrent.Future;

/** A Play services task as a listenable future ({@link nyj}). */
public final class lu {
    private lu() {}

    /** A task of the other task type ({@link iqe}) as a listenable future. */
    public static ExecutorHelper.Settable O(iqe task) {
        return FutureTransforms.toFuture(Preconditions4.toFuture(task));
    }

    public static ExecutorHelper.Settable O(Future task) {
        return FutureTransforms.toFuture(task);
    }
}
