package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable camera value (a camera's state or zoom state): {@link #a} is the current value;
 * observers are told each new value on the thread that sets it.
 */
public class CameraLiveValue {
    private final List<aze> observers = new ArrayList<>();
    private volatile Object value;

    public CameraLiveValue(Object initialValue) {
        this.value = initialValue;
    }

    /** The current value, or null before any. */
    public Object a() {
        return value;
    }

    /** Adds an observer for as long as the owner (a lifecycle host) lives; it is told the current value. */
    public void observe(Object owner, aze observer) {
        synchronized (observers) {
            observers.add(observer);
        }
        if (value != null) {
            observer.a(value);
        }
    }

    /** Removes the observer. */
    public void i(aze observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    public void setValue(Object newValue) {
        this.value = newValue;
        List<aze> current;
        synchronized (observers) {
            current = new ArrayList<>(observers);
        }
        for (aze observer : current) {
            observer.a(newValue);
        }
    }
}
