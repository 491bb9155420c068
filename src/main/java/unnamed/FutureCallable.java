/*
 * A Callable whose call declares no checked exception and returns a ListenableFuture.
 */
package unnamed;

/** Work that answers with a future. */
public interface FutureCallable extends java.util.concurrent.Callable<ListenableFuture> {
    @Override
    ListenableFuture call();
}
