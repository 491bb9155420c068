/*
 * Lets a suspending call either return its result at once, or suspend and have the result
 * forwarded to the delegate later, depending on whether i or the completion comes first.
 * resumeWith and e both complete through complete, so only the first completion is accepted. Every
 * state change happens under the instance's monitor.
 */
package unnamed;

/**
 * The cancellable continuation that a suspending call waits on: when the result arrives before
 * {@link #i} is called, {@link #i} returns it directly; otherwise {@link #i} returns
 * {@link #SUSPENDED} and the result is passed on to the delegate continuation when it arrives.
 */
public final class sli implements slg {
    /** Returned by {@link #i} while the result is not there yet. */
    public static final Object SUSPENDED = new Object();

    /**
     * state starts at WAITING; i moves it to SUSPENDED_STATE, and the first completion moves it to
     * RESUMED for good.
     */
    private static final int WAITING = 0;
    private static final int SUSPENDED_STATE = 1;
    private static final int RESUMED = 2;

    private final sga delegate;
    private final int resumeMode;
    public final sgf d;
    private int state;
    private Object result;

    public sli(sga delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
        this.d = delegate.getContext();
    }

    /** Prepares the continuation to be cancelled together with its job. */
    public void v() {
    }

    /** The result if already there, else {@link #SUSPENDED}. */
    public synchronized Object i() {
        // The result arrived before i, so it is returned here and this object never resumes the
        // delegate.
        if (state == RESUMED) {
            CoroutineResults.throwOnFailure(result);
            return result;
        }
        state = SUSPENDED_STATE;
        return SUSPENDED;
    }

    @Override
    public sgf getContext() {
        return d;
    }

    @Override
    public synchronized boolean f() {
        return state != RESUMED;
    }

    @Override
    public boolean e(Throwable cause) {
        // A null cause becomes a plain CancellationException, stored as a ResultFailure like any
        // other result.
        return complete(new ResultFailure(cause != null ? cause : new java.util.concurrent.CancellationException()));
    }

    @Override
    public void resumeWith(Object value) {
        if (!complete(value)) {
            throw new IllegalStateException("Already resumed, but proposed with update " + value);
        }
    }

    private boolean complete(Object value) {
        boolean forward;
        synchronized (this) {
            if (state == RESUMED) {
                return false;
            }
            // Only a value that arrives after i suspended is forwarded, and delegate.resumeWith is
            // called after the lock is released.
            forward = state == SUSPENDED_STATE;
            state = RESUMED;
            result = value;
        }
        if (forward) {
            delegate.resumeWith(value);
        }
        return true;
    }
}
