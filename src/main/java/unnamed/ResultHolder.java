/*
 * Slot shared by a worker and waiting threads. done and error are volatile, so readers see them
 * without locking, while fail and addListener synchronize on the holder. getValue and first both
 * return the inherited value field under an unchecked cast to T.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the outcome of a piece of work handed to another thread or callback: a value, a done flag
 * and error that waiters read, a pair of results, and listeners told when the work fails or ends.
 */
public class ResultHolder<T> extends MessageHolder {
    public Object result;
    public ProgramList programList;
    public volatile boolean done;
    public volatile Throwable error;
    private Object second;
    private final List<ListenerDispatch> listeners = new ArrayList<>();

    public ResultHolder() {
    }

    public ResultHolder(int unused) {
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    public T first() {
        return (T) value;
    }

    public Object second() {
        return second;
    }

    /** Marks the work as failed and done, waking any thread waiting on this holder. */
    public synchronized void fail() {
        // done is set before notifyAll while the holder's monitor is held, so a thread woken from
        // wait finds it true. error keeps whatever value it had.
        done = true;
        notifyAll();
    }

    /** Registers a listener to notify when the work ends. */
    public synchronized void addListener(ListenerDispatch listener) {
        listeners.add(listener);
    }
}
