/*
 * One node in a queue of listeners that is locked on store.component. A node starts when the node
 * before it finishes. A response that arrives before its node has started is held in pending and
 * handed off on start. Handing off posts the response for a search callback and then finishes the
 * node, which starts next. Every node in a chain must use the same store, because they share its
 * lock.
 */
package unnamed;

/**
 * A listener queued on a {@link PersistedInstallationStore}: queued listeners are started one
 * after another, each when the one before it has finished. A listener that answers a search
 * ({@link ProviderCallback}) finishes when its response has been delivered, so responses are
 * passed on in queue order.
 */
public final class ListenerChain implements ListenerHandle.Chain {
    private final PersistedInstallationStore store;
    private final EnqueueListener listener;
    /**
     * The following node, started when this one finishes.
     */
    public ListenerChain next;
    private boolean started;
    private boolean finished;
    /**
     * At most one held response; while the node has not started, a newer delivery replaces an
     * older one.
     */
    private SearchResponse pending;

    public ListenerChain(PersistedInstallationStore store, EnqueueListener listener) {
        this.store = store;
        this.listener = listener;
    }

    public void start() {
        SearchResponse response;
        // Takes the held response under the lock, so a concurrent deliver either stores it before
        // this read or sees started and hands off itself.
        synchronized (store.component) {
            started = true;
            response = pending;
            pending = null;
        }
        // The hand-off runs outside the lock, so listener callbacks and the next node's start
        // never run while the lock is held.
        if (response != null) {
            handOff(response);
        }
    }

    /** Keeps the response until this listener's turn, then passes it on and finishes. */
    @Override
    public void deliver(SearchResponse response) {
        synchronized (store.component) {
            // Responses that arrive after finish are dropped.
            if (finished) {
                return;
            }
            if (!started) {
                pending = response;
                return;
            }
        }
        handOff(response);
    }

    /**
     * Posts the response when the listener is a ProviderCallback whose handler is a
     * SearchResultsHandler; other listeners only get finished.
     */
    private void handOff(SearchResponse response) {
        // A search source's callback has its search handler post the response for the request,
        // noting whether it is the last source's.
        if (listener instanceof ProviderCallback
                && ((ProviderCallback) listener).handler instanceof SearchResultsHandler) {
            ProviderCallback callback = (ProviderCallback) listener;
            ((SearchResultsHandler) callback.handler)
                    .postResult(response, callback.request, callback.index == callback.total - 1);
        }
        // Finishing starts the next node, so responses are posted in queue order.
        finish();
    }

    /** Marks this listener finished and starts the next one, if any. */
    @Override
    public void finish() {
        ListenerChain following;
        synchronized (store.component) {
            // Finish can be called more than once, and only the first call has any effect.
            if (finished) {
                return;
            }
            finished = true;
            following = next;
            // Clears the store's cache only while it still points at this node.
            if (store.cache == this) {
                store.cache = null;
            }
        }
        // The next node starts outside the lock and may at once hand off a response it was
        // holding.
        if (following != null) {
            following.start();
        }
    }
}
