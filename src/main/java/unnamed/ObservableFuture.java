package unnamed;

/** A future whose completion can be checked and observed. */
public interface ObservableFuture {
    boolean isDone();

    /** Runs {@code listener} on {@code executor} once the future is done. */
    void addListener(Runnable listener, java.util.concurrent.Executor executor);
}
