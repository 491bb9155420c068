package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Executor service whose submitted tasks return listenable futures. */
public interface ListeningExecutorService extends ExecutorService {
    @Override
    <T> ListenableFuture<T> submit(Callable<T> task);

    @Override
    ListenableFuture<?> submit(Runnable task);

    @Override
    <T> ListenableFuture<T> submit(Runnable task, T result);
}
