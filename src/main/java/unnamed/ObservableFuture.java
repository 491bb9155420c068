package unnamed;

/** A future whose completion can be checked. */
public interface ObservableFuture {
    boolean isDone();
}
