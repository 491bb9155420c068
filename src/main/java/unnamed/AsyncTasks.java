/*
 * Turns callback-style work into a future. The future is tied to a fresh Completer before the
 * resolver runs, so whoever holds that completer, during the call or later, decides the outcome.
 */
package unnamed;

/** Futures completed by a {@link Resolver} through the {@link Completer} it is handed. */
public final class AsyncTasks {
    private AsyncTasks() {}

    /**
     * Runs {@code resolver} right away with a fresh completer and returns a future that completes
     * when the completer does; a resolver that throws fails the future.
     */
    public static FutureUtils create(Resolver resolver) {
        // The future is linked before resolve runs, so a completion made synchronously inside the
        // resolver is still seen by it.
        Completer completer = new Completer();
        FutureUtils future = FutureUtils.from(completer);
        try {
            resolver.resolve(completer);
        } catch (RuntimeException e) {
            // Only RuntimeException is turned into a failed future; an Error thrown by the
            // resolver propagates out of create.
            completer.setException(e);
        }
        return future;
    }
}
