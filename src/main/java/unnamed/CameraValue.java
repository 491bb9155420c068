/*
 * Keeps one value and an observer list under the object's lock but calls observers outside it: set
 * and observe copy what they need while locked, then notify. An observer may therefore add or
 * remove observers, or set a value, from its callback without altering the list being walked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable value of a camera (its state or its zoom): {@link #a} is the current value, and
 * observers added with {@link #observe} hear each new value set with {@link #set} until they are
 * removed with {@link #i}.
 */
public class CameraValue {
    private final List<aze> observers = new ArrayList<>();
    private Object value;

    /** The current value; null until one is set. */
    public synchronized Object a() {
        return value;
    }

    /**
     * Adds an observer on behalf of {@code owner}; it hears the current value at once if there is
     * one, then every later one.
     */
    public void observe(ays owner, aze observer) {
        Object current;
        synchronized (this) {
            // Adding an observer twice is a no-op, so it is not notified twice per value.
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
            current = value;
        }
        // A null value is not delivered here, so before the first set a new observer hears
        // nothing.
        if (current != null) {
            observer.a(current);
        }
    }

    /** Removes an observer added with {@link #observe}. */
    public synchronized void i(aze observer) {
        observers.remove(observer);
    }

    /** Sets a new value and hands it to every observer. */
    public void set(Object newValue) {
        List<aze> current;
        synchronized (this) {
            value = newValue;
            // Delivery uses this snapshot: an observer removed meanwhile can still get this value,
            // while one added meanwhile gets it from observe instead.
            current = new ArrayList<>(observers);
        }
        for (aze observer : current) {
            // Unlike observe, set(null) is delivered to every observer.
            observer.a(newValue);
        }
    }
}
