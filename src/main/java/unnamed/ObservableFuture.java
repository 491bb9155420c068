package unnamed;

/** A future whose completion can be checked and listened for. */
public interface ObservableFuture<V> extends ListenableFuture<V> {
}
