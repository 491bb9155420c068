package unnamed;

/** The aid set future contract. */
public interface AidSetFuture {
    FutureHandle callAsync(EmoneyCardsCallable emoneyCardsCallable, ExecutorHandle executorHandle);
}
