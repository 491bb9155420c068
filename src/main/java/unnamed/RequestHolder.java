package unnamed;

/**
 * Holds what is needed to (re)load cached server state: the search request, the state client,
 * the service connector, and the loader producing the stored payload.
 */
public class RequestHolder {
    /** Loads a payload; {@link #reload()} forces a fresh load. */
    public interface Loader {
        Future2 load(boolean forceReload);
    }

    public final SearchRequest request;
    public final StateClient client;
    public final Object connector;
    private final Loader loader;

    public RequestHolder(SearchRequest request, StateClient client, Object connector, Loader loader) {
        this.request = request;
        this.client = client;
        this.connector = connector;
        this.loader = loader;
    }

    /** Whether a cached state can be returned without reloading. */
    public static boolean isUsable(Object cachedState) {
        return cachedState != null;
    }

    /** The stored payload, possibly from cache. */
    public Future2 getPayload() {
        return loader.load(false);
    }

    /** Loads the payload again, bypassing the cache. */
    public Future2 reload() {
        return loader.load(true);
    }
}
