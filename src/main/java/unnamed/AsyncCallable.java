/*
 * call starts the work and returns its future; it may also throw instead of returning a failed
 * future.
 */
package unnamed;

/** Work that starts asynchronously and returns the future of its result. */
public interface AsyncCallable {
    ListenableFuture call() throws Exception;
}
