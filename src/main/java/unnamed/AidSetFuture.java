package unnamed;

/**
 * Waits for a set of futures to succeed, then runs a callable on an executor; the returned future
 * completes with the callable's result (or the first failure).
 */
public interface AidSetFuture {
    FutureHandle callAsync(EmoneyCardsCallable callable, ExecutorHandle executor);
}
