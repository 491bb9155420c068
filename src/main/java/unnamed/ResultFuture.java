/*
 * Gives the completion and listener calls of the base class nyc the standard future names: set
 * goes to o, setException to p and addListener to the base's b. Both constructors have empty
 * bodies and build the same object. addListener calls super.b rather than b, so a subclass whose b
 * calls addListener cannot loop back into itself.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Future completed from outside with {@link #set} or {@link #setException}; listeners run on
 * completion. It is a {@link nyc}, so the chaining calls and listener styles of the code work on
 * it, and the settable futures of {@link ExecutorHelper} are ResultFutures too.
 */
public class ResultFuture extends nyc implements ListenableFuture, jib {

    public ResultFuture() {}

    /** The argument is an unused marker kept by the callers. */
    public ResultFuture(int marker) {}

    /** Completes the future with a value; returns false if it was already complete. */
    public boolean set(Object value) {
        return o(value);
    }

    /** Completes the future with a failure; returns false if it was already complete. */
    public boolean setException(Throwable failure) {
        return p(failure);
    }

    /** Runs the listener on the executor once the future completes (at once if it already has). */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        // nyc's own b: subclasses (FutureUtils) make b call addListener.
        super.b(listener, executor);
    }
}
