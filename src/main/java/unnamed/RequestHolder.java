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

    /** Guards {@link #callbacks}. */
    public final Object lock = new Object();
    /** The callbacks told when the held data changes, each with the executor it is told on. */
    public final java.util.Map<FlowCallback, java.util.concurrent.Executor> callbacks = new java.util.LinkedHashMap<>();

    /** A holder of one account's data, loaded by the account's owners provider. */
    public RequestHolder() {
        this(null, null, null, null);
    }

    /** Tells {@code callback}, on {@code executor}, when the held data changes. */
    public void addCallback(FlowCallback callback, java.util.concurrent.Executor executor) {
        synchronized (lock) {
            callbacks.put(callback, executor);
        }
    }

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
