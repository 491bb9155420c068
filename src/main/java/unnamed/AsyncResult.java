package unnamed;

/** A future value, such as the account name or the startup timestamps. */
public interface AsyncResult<V> extends ListenableFuture<V> {
}
