package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Callbacks registered to hear about autocomplete sessions and locale changes. */
public final class CallbackRegistry {
    private final List<Object> callbacks = new ArrayList<>();

    public synchronized void add(Object callback) {
        callbacks.add(callback);
    }

    public synchronized List<Object> snapshot() {
        return new ArrayList<>(callbacks);
    }
}
