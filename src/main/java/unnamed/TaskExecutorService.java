/*
 * Narrows ExecutorService's three submit overloads so every submitted task comes back as a
 * ListenableFuture, which takes listeners instead of needing a blocking get.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** An executor service whose submitted tasks are listenable futures. */
public interface TaskExecutorService extends ExecutorService {
    @Override
    <T> ListenableFuture<T> submit(Callable<T> task);

    @Override
    ListenableFuture<?> submit(Runnable task);

    @Override
    <T> ListenableFuture<T> submit(Runnable task, T result);
}
