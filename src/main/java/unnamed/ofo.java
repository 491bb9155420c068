/*
 * a passes its three arguments unchanged to ArrayUtils.addCallback and adds no behavior of its
 * own.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Callbacks on futures, under the name that another version's code gives them. */
public final class ofo {
    private ofo() {
    }

    /** Hands the future's value, or its failure, to the callback on the executor once it completes. */
    public static void a(ogb<?> future, FutureCallback<?> callback, Executor executor) {
        ArrayUtils.addCallback(future, callback, executor);
    }
}
