/*
 * Executor whose target can be swapped at runtime; each execute call forwards to the current
 * delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchableExecutor implements Executor {
    /**
     * Volatile, so a swap made on one thread is seen by execute calls on other threads.
     */
    private volatile Executor delegate;

    public SwitchableExecutor(Executor initial) {
        this.delegate = initial;
    }

    public final void useDirectExecutor() {
        this.delegate = DirectExecutor.INSTANCE;
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }
}
