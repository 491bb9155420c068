/*
 * Runs each task by posting it to the handler that MlHandlerHolder keeps on its MLHandler
 * background thread.
 */
package unnamed;

import java.util.concurrent.Executor;

enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable r) {
        MlHandlerHolder.getInstance().handler.post(r);
    }
}
