/*
 * TaskExecutor subclass that adds nothing; all behavior comes from TaskExecutor given the
 * delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A {@link TaskExecutor} that forwards every task to the wrapped executor. */
public class WrappedExecutor extends TaskExecutor {
    public WrappedExecutor(Executor delegate) {
        super(delegate);
    }
}
