package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Listeners registered for change notifications; iterating works on a snapshot. */
public final class ListenerRegistry {
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();

    public void register(Object listener) {
        listeners.add(listener);
    }

    /** Same as {@link #register}. */
    public void registerListener(Object listener) {
        register(listener);
    }
}
