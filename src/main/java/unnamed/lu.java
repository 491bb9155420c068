package unnamed;

import java.util.concurrent.Future;

/** A Play services task as a listenable future ({@link nyj}). */
public final class lu {
    private lu() {}

    public static ExecutorHelper.Settable O(Future task) {
        return FutureTransforms.toFuture(task);
    }
}
