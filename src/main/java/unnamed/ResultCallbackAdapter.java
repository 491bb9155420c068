/*
 * Both callbacks stop the timer when one exists, so the measured time covers the call whether it
 * succeeds or fails.
 */
package unnamed;

/**
 * Stops the call timer of a people request when the call ends, either way; {@link #kind} names
 * the call. Made without a timer, it only logs a failed call (a prefetch refresh, kind 12).
 */
public final class ResultCallbackAdapter implements FutureCallback {
    public final Object owner;
    private final Timer timer;
    public final int kind;

    public ResultCallbackAdapter(Object owner, Timer timer, int kind) {
        this.owner = owner;
        this.timer = timer;
        this.kind = kind;
    }

    public ResultCallbackAdapter(Object owner, int kind) {
        // A null timer marks the timerless form, and both callbacks check for it.
        this(owner, null, kind);
    }

    @Override
    public void onSuccess(Object value) {
        if (timer != null) {
            timer.stop();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        if (timer != null) {
            timer.stop();
        }
        // A cancellation is an expected end and is not logged. Other failures log a warning tagged
        // PeopleSuggest, for example "people call 12 failed".
        if (!(t instanceof java.util.concurrent.CancellationException)) {
            android.util.Log.w("PeopleSuggest", "people call " + kind + " failed", t);
        }
    }
}
