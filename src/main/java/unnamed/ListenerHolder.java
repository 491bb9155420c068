/*
 * Wraps exactly one of three targets, picked by which constructor runs. Each constructor sets its
 * own field and leaves the other two null, so a reader tells the kind by testing which field is
 * non-null. The fields are final, so the kind never changes after construction.
 */
package unnamed;

/**
 * Holds a listener until the work it waits for is done: the stream listener of a call (told when
 * the stream closes), the callback of a scheduled task, or the owner of the listeners a failed
 * task is reported to.
 */
public final class ListenerHolder {
    /** The stream listener, or null when this holds a task callback. */
    public final ClientStream.StreamListener listener;
    /** The task callback, or null when this holds a stream listener. */
    public final TaskCallback callback;
    /** The owner of the listeners told of a task failure, or null. */
    public final RegistryOwner delegate;

    public ListenerHolder(ClientStream.StreamListener listener) {
        this.listener = listener;
        this.callback = null;
        this.delegate = null;
    }

    public ListenerHolder(TaskCallback callback) {
        this.listener = null;
        this.callback = callback;
        this.delegate = null;
    }

    public ListenerHolder(RegistryOwner delegate) {
        this.listener = null;
        this.callback = null;
        this.delegate = delegate;
    }

    /** Owns a registry of listeners (each a {@link ListenerEntry} with its executor). */
    public static final class RegistryOwner {
        /**
         * Made once per owner and never replaced, so every holder pointing at the same owner
         * reaches the same set of listeners.
         */
        public final ListenerRegistry registry = new ListenerRegistry();
    }
}
