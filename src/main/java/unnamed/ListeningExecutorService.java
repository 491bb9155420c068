/*
 * Redeclares the three submit forms only to narrow their return type to Future2; the behavior is
 * left to implementations.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Executor service whose submitted tasks return listenable futures. */
public interface ListeningExecutorService extends TaskExecutorService {
    @Override
    <T> Future2<T> submit(Callable<T> task);

    @Override
    Future2<?> submit(Runnable task);

    @Override
    <T> Future2<T> submit(Runnable task, T result);
}
