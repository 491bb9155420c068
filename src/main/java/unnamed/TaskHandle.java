/*
 * A single-shot result holder with separate success and failure listener lists. The instance lock
 * guards completion: the first setResult or setException sets done, and any later attempt throws.
 * The completing thread runs the listeners queued before completion, outside the lock. Listeners
 * added later run at once on the adding thread, but only those that match the outcome, so a
 * failure listener added after a success is never called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A request that finishes later with a result or a failure. Listeners added before it finishes
 * are told when it does; listeners added after are told at once.
 */
public final class TaskHandle {
    private final List<SuccessListener> successListeners = new ArrayList<>();
    private final List<FailureListener> failureListeners = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception failure;

    @SuppressWarnings("unchecked")
    public void addSuccessListener(SuccessListener listener) {
        synchronized (this) {
            if (!done) {
                successListeners.add(listener);
                return;
            }
        }
        // failure stays null after setResult, so null here means success; a null result still
        // counts as success.
        if (failure == null) {
            listener.onSuccess(result);
        }
    }

    public void addFailureListener(FailureListener listener) {
        synchronized (this) {
            if (!done) {
                failureListeners.add(listener);
                return;
            }
        }
        if (failure != null) {
            listener.onFailure(failure);
        }
    }

    /** Finishes the request with a result. */
    @SuppressWarnings("unchecked")
    public void setResult(Object value) {
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("The task has already finished");
            }
            // done is set before the listeners run, so a listener added from inside a callback
            // takes the immediate path instead of joining the list.
            done = true;
            result = value;
        }
        // Only success listeners run; queued failure listeners are left uncalled.
        for (SuccessListener listener : successListeners) {
            listener.onSuccess(value);
        }
    }

    /** Finishes the request with a failure. */
    public void setException(Exception e) {
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("The task has already finished");
            }
            // The failure is stored so that failure listeners added later are called with it.
            done = true;
            failure = e;
        }
        // Only failure listeners run; queued success listeners are left uncalled.
        for (FailureListener listener : failureListeners) {
            listener.onFailure(e);
        }
    }
}
