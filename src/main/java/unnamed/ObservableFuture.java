package unnamed;

/** The observable future contract. */
public interface ObservableFuture {
    boolean isDone();
}
