/*
 * A FutureCallback that records whether a step succeeded in a volatile field and logs the outcome
 * under one tag, naming the step by kind.
 */
package unnamed;

import android.util.Log;

/**
 * Logs how a coordinator's background step ended: kind 7 the upload of prewarm features, kind 8
 * the prewarm itself. A failure is logged with its cause; success only at debug level.
 */
public final class CompletionLogger implements FutureCallback<Object> {
    private static final String TAG = "IntegrityCoordinator";

    public final Object coordinator;
    /** What the step was run for (the request or caller context). */
    public final Object context;
    public final int kind;
    /** Whether the step succeeded, once done. */
    public volatile Boolean succeeded;

    public CompletionLogger(Object coordinator, Object context, int kind) {
        this.coordinator = coordinator;
        this.context = context;
        this.kind = kind;
    }

    private String step() {
        // Kinds other than 7 and 8 are named by their number, e.g. kind 3 logs "step 3 finished".
        return kind == 7 ? "feature upload" : kind == 8 ? "prewarm" : "step " + kind;
    }

    @Override
    public void onSuccess(Object value) {
        // The flag is set before logging. It stays null until one of the two callbacks runs.
        succeeded = Boolean.TRUE;
        Log.d(TAG, step() + " finished");
    }

    @Override
    public void onFailure(Throwable t) {
        succeeded = Boolean.FALSE;
        Log.w(TAG, step() + " failed", t);
    }
}
