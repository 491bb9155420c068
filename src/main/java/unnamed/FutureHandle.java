package unnamed;

/** A listenable future as the Monet API hands them out; listeners run when it completes. */
public interface FutureHandle<V> extends ListenableFuture<V> {
}
