/*
 * Wraps a delegate Executor by passing it unchanged to TaskExecutor, and adds no behaviour of its
 * own.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Executor that can also submit a callable and hand back its future; see {@link TaskExecutor}. */
public class SubmittingExecutor extends TaskExecutor {
    public SubmittingExecutor(Executor delegate) {
        super(delegate);
    }
}
