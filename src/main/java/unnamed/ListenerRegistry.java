package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Listeners registered for change notifications; iterating works on a snapshot. */
public final class ListenerRegistry {
    /** The registered listeners; their type depends on the registry's use. */
    @SuppressWarnings("rawtypes")
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    @SuppressWarnings("unchecked")
    public void register(Object listener) {
        listeners.add(listener);
    }

    /** Same as {@link #register}. */
    public void registerListener(Object listener) {
        register(listener);
    }
}
