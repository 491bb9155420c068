/*
 * Which futures are awaited is fixed by the implementing object; each call supplies only the
 * callable and the executor it runs on.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Waits for a set of futures to succeed, then runs a callable on an executor; the returned future
 * completes with the callable's result (or the first failure).
 */
public interface AidSetFuture {
    Future2 callAsync(Callable callable, Executor executor);
}
