package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the outcome of a piece of work handed to another thread or callback: a value, a done flag
 * and error that waiters read, a pair of results, and listeners told when the work fails or ends.
 */
public class ResultHolder<T> {
    public T value;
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

    public T getValue() {
        return value;
    }

    public T first() {
        return value;
    }

    public Object second() {
        return second;
    }

    /** Marks the work as failed and done, waking any thread waiting on this holder. */
    public synchronized void fail() {
        done = true;
        notifyAll();
    }

    /** Registers a listener to notify when the work ends. */
    public synchronized void addListener(ListenerDispatch listener) {
        listeners.add(listener);
    }
}
