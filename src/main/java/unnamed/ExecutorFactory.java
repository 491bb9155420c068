/*
 * The static helpers return the main-thread executor of a context through Context.getMainExecutor,
 * which needs API level 28 or later. The instance methods either create a new cached thread pool
 * on each call or cast whatever a DispatchingSupplier gives.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Makes executors: the main-thread executor of a context, and the background executors of the
 * autocomplete service.
 */
public class ExecutorFactory {
    /** Returns the executor that runs tasks on the context's main thread. */
    public static Executor create(Context context) {
        return context.getMainExecutor();
    }

    /** Same as {@link #create}. */
    public static Executor forContext(Context context) {
        return create(context);
    }

    /** Creates the background executor for autocomplete work. */
    public ExecutorService newExecutor() {
        // Each call creates a separate pool; nothing keeps a pool or reuses it.
        return Executors.newCachedThreadPool();
    }

    /** Same as {@link #newExecutor()}. */
    public ExecutorService get() {
        return newExecutor();
    }

    /** Returns the scheduled executor that {@code supplier} builds. */
    public ScheduledExecutorService newScheduledExecutor(DispatchingSupplier supplier) {
        // The cast throws ClassCastException if the supplier gives anything other than a
        // ScheduledExecutorService.
        return (ScheduledExecutorService) supplier.get();
    }
}
