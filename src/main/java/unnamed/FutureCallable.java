package unnamed;

/** Work that answers with a future. */
public interface FutureCallable {
    ListenableFuture call();
}
