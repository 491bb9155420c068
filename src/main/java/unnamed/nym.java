/*
 * Both submit overloads narrow their return type to nyj, so callers can attach listeners to
 * submitted tasks.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** An executor service whose submitted tasks return listenable futures. */
public interface nym extends ExecutorService, ExecutorHandle {
    @Override
    nyj submit(Callable task);

    @Override
    nyj submit(Runnable task);
}
