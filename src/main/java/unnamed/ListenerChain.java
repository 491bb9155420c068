package unnamed;

/**
 * A listener queued on a {@link PersistedInstallationStore}: queued listeners are started one
 * after another, each when the one before it has finished.
 */
public final class ListenerChain implements ListenerHandle.Chain {
    private final PersistedInstallationStore store;
    private final EnqueueListener listener;
    public ListenerChain next;
    private boolean started;
    private boolean finished;

    public ListenerChain(PersistedInstallationStore store, EnqueueListener listener) {
        this.store = store;
        this.listener = listener;
    }

    public void start() {
        synchronized (store.component) {
            started = true;
        }
    }

    /** Marks this listener finished and starts the next one, if any. */
    @Override
    public void finish() {
        ListenerChain following;
        synchronized (store.component) {
            if (finished) {
                return;
            }
            finished = true;
            following = next;
            if (store.cache == this) {
                store.cache = null;
            }
        }
        if (following != null) {
            following.start();
        }
    }
}
