/*
 * A handshake between a suspending coroutine and a callback with three states: WAITING until
 * either side acts, SUSPENDED once getResult ran first, RESUMED once a value is stored. Whichever
 * side comes second completes the handoff: getResult returns a stored value at once, while a value
 * arriving after suspension is forwarded to the delegate. State changes happen under the object's
 * lock; the forward happens outside it.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * The continuation a suspended coroutine waits on until a callback hands it a value (through
 * {@link #accept}, as an {@link EventSink} target, or {@link #resumeWith}). {@link #getResult}
 * returns the value when it came first; otherwise it returns COROUTINE_SUSPENDED and the value is
 * passed on to the delegate continuation when it arrives. Cancelling resumes with a
 * CancellationException failure.
 */
public final class CancellableContinuation implements Continuation, Consumer<Object> {
    /**
     * WAITING is 0, the default of an int field, so a new instance starts waiting without explicit
     * setup.
     */
    private static final int WAITING = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    private final Continuation delegate;
    private final int resumeMode;
    private int state;
    private Object result;
    /**
     * False until initCancellability runs; until then cancel always returns false.
     */
    private boolean cancellable;

    public CancellableContinuation(Continuation delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
    }

    /** Makes the continuation cancellable together with the coroutine that waits on it. */
    public void initCancellability() {
        cancellable = true;
    }

    /** The value when it already arrived, else COROUTINE_SUSPENDED. */
    public synchronized Object getResult() {
        if (state == RESUMED) {
            if (result instanceof ResultFailure) {
                // A stored ResultFailure is thrown unchecked from getResult, so the caller sees
                // its cause, such as the CancellationException from cancel.
                throw CancellableContinuation.<RuntimeException>sneakyThrow(((ResultFailure) result).cause);
            }
            return result;
        }
        // Reached only before any value: records that the caller is suspending, so complete
        // forwards the later value to the delegate.
        state = SUSPENDED;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Cancels the wait; false when it was not cancellable or a value already arrived. */
    public boolean cancel(Throwable cause) {
        if (!cancellable) {
            return false;
        }
        // A null cause becomes a new CancellationException, so the stored failure always has
        // something to throw.
        return complete(new ResultFailure(cause != null ? cause : new java.util.concurrent.CancellationException()));
    }

    @Override
    public Object getContext() {
        return delegate != null ? delegate.getContext() : null;
    }

    @Override
    public void accept(Object value) {
        resumeWith(value);
    }

    @Override
    public void resumeWith(Object value) {
        // A second value after a failure is dropped silently; after a normal value it throws,
        // since one wait takes exactly one value.
        if (!complete(value)) {
            synchronized (this) {
                if (result instanceof ResultFailure) {
                    return;
                }
            }
            throw new IllegalStateException("Already resumed, but proposed with update " + value);
        }
    }

    private boolean complete(Object value) {
        boolean forward;
        synchronized (this) {
            if (state == RESUMED) {
                return false;
            }
            // Forward only when getResult already suspended; in the WAITING case getResult will
            // pick the value up itself.
            forward = state == SUSPENDED;
            state = RESUMED;
            result = value;
        }
        // Called outside the lock so the delegate's code does not run while holding this object;
        // with no delegate the value is only stored.
        if (forward && delegate != null) {
            delegate.resumeWith(value);
        }
        return true;
    }

    /**
     * Lets getResult throw any stored Throwable, checked or not, without declaring it; the cast to
     * T is erased at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
