/*
 * Keeps one outcome and two listener lists behind the object's monitor. While the task is open,
 * the add methods queue a listener; once it is settled, they call the listener at once with the
 * stored outcome. setResult and setException each settle the task once, drop both lists and call
 * the matching listeners after the lock is released. Success listeners never hear of a failure,
 * and failure listeners never hear of a success.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An asynchronous result that is set once, with a value or an exception. Listeners added before
 * that run when it is set; listeners added after run at once.
 */
public class ResultTask {
    private final List<TaskSuccessListener> successListeners = new ArrayList<>();
    /**
     * Holds TaskFailureListener and FailureListener objects side by side; notifyFailure tells them
     * apart when it calls one.
     */
    private final List<Object> failureListeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public ResultTask addOnSuccessListener(TaskSuccessListener listener) {
        Object value;
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
            // A success listener added after a failure is dropped without being called.
            if (exception != null) {
                return this;
            }
            value = result;
        }
        // The listener is called outside the lock, on the caller's thread.
        listener.onSuccess(value);
        return this;
    }

    public ResultTask addOnFailureListener(TaskFailureListener listener) {
        return addFailure(listener);
    }

    public ResultTask addOnFailureListener(FailureListener listener) {
        return addFailure(listener);
    }

    private ResultTask addFailure(Object listener) {
        Exception failure;
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
            failure = exception;
        }
        if (failure != null) {
            notifyFailure(listener, failure);
        }
        return this;
    }

    /** Completes the task with {@code value}. */
    public void setResult(Object value) {
        List<TaskSuccessListener> listeners;
        synchronized (this) {
            if (complete) {
                // A second completion by either setter throws, so the stored outcome never
                // changes.
                throw new IllegalStateException("The task has already finished");
            }
            complete = true;
            result = value;
            // The copy is taken before the lists are cleared. The listeners run after the monitor
            // is released, so other threads adding listeners are not held up while they run.
            listeners = new ArrayList<>(successListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        for (TaskSuccessListener listener : listeners) {
            listener.onSuccess(value);
        }
    }

    /** Fails the task with {@code e}. */
    public void setException(Exception e) {
        List<Object> listeners;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("The task has already finished");
            }
            complete = true;
            exception = e;
            listeners = new ArrayList<>(failureListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        for (Object listener : listeners) {
            notifyFailure(listener, e);
        }
    }

    private static void notifyFailure(Object listener, Exception e) {
        if (listener instanceof TaskFailureListener) {
            ((TaskFailureListener) listener).onFailure(e);
        } else {
            ((FailureListener) listener).onFailure(e);
        }
    }
}
