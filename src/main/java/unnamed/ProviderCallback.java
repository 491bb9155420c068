/*
 * Listener bound to one source of a search request: it records the handler, the request, its index
 * among total sources and its kind. As a provider callback, accept receives each loaded provider
 * and priorityOf ranks every provider at 0, so none is preferred over another.
 */
package unnamed;

/**
 * The listener of one source of a search (kind 1) or of a custom provider (kind 0): its place
 * among the sources of the request. As a provider callback it sees each provider loaded.
 */
public final class ProviderCallback implements EnqueueListener {
    public final Object handler;
    public final SearchRequest request;
    public final int index;
    public final int total;
    public final int kind;

    public ProviderCallback(Object handler, SearchRequest request, int index, int total, int kind) {
        this.handler = handler;
        this.request = request;
        this.index = index;
        this.total = total;
        this.kind = kind;
    }

    /** Sees a loaded provider. */
    public void accept(Object provider) {
    }

    /** The priority of a provider; all providers rank the same. */
    public int priorityOf(Object provider) {
        return 0;
    }
}
