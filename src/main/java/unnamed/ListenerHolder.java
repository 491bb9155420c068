package unnamed;

/**
 * Holds a listener until the work it waits for is done: the stream listener of a call (told when
 * the stream closes), or the callback of a scheduled task.
 */
public final class ListenerHolder {
    /** The stream listener, or null when this holds a task callback. */
    public final ClientStream.StreamListener listener;
    /** The task callback, or null when this holds a stream listener. */
    public final TaskCallback callback;
    /** The owner whose registry holds the listeners told of a failed task, if any. */
    public DependencyRegistry delegate;

    public ListenerHolder(ClientStream.StreamListener listener) {
        this.listener = listener;
        this.callback = null;
    }

    public ListenerHolder(TaskCallback callback) {
        this.listener = null;
        this.callback = callback;
    }
}
