/*
 * Produces futures of optional enforcement state. fetch and fetchFromServer hand this fetcher, a
 * selector and an absent input to DispatchingAsyncFunction, which calls back into the other
 * methods. fromMetadata, fromCachedResponse and backoffResult return futures that are already
 * complete, and bindSource passes cached metadata through unchanged.
 */
package unnamed;

/**
 * Fetches the device-enforcement server state: uses cached response metadata when it can be
 * bound, otherwise calls the server (subject to {@link Config#serverCallsEnabled} and backoff).
 */
public class ServerStateFetcher {
    /** Creates the request object sent with a server call from a response mapper. */
    public interface RequestFactory {
        Object create(Object responseMapper);
    }

    public final Config config;
    /** Context passed along with server requests. */
    public final Object context;
    /** Creates request sessions for server calls. */
    public final RequestFactory requestFactory;

    public ServerStateFetcher(Config config, Object context, RequestFactory requestFactory) {
        this.config = config;
        this.context = context;
        this.requestFactory = requestFactory;
    }

    /** Fetches the state with no cached response available. */
    public Future2 fetch() {
        return new DispatchingAsyncFunction(this, 2).apply(AbsentValue.INSTANCE);
    }

    /** Calls the server, honouring the server-call flag and backoff. */
    public Future2 fetchFromServer() {
        return new DispatchingAsyncFunction(this, 3).apply(AbsentValue.INSTANCE);
    }

    /** The state built from already known response metadata. */
    public Future2 fromMetadata(ResponseMetadata metadata) {
        // The future is complete on return, so callers chaining on it run without waiting for any
        // work.
        return ArrayUtils.immediateFuture(OptionalValue.of(metadata));
    }

    /**
     * The state rebuilt from a cached response whose metadata could not be bound: a local
     * decision that keeps enforcement on.
     */
    public Future2 fromCachedResponse(CachedResponse cached) {
        // The cached argument is not read. Every call builds a fresh response from a
        // LocalEnforcementDecision constructed with false.
        return ArrayUtils.immediateFuture(
                OptionalValue.of(EnforcementUtils.buildResponseFor(new LocalEnforcementDecision(false))));
    }

    /** Result while a server call is skipped because of backoff: no state. */
    public Future2 backoffResult() {
        // Completes at once with an absent value, the same value an empty optional carries.
        return ArrayUtils.immediateFuture(AbsentValue.INSTANCE);
    }

    /** Binds cached metadata for {@code source}; the cached value itself is used as is. */
    public OptionalValue bindSource(OptionalValue cachedMetadata, MetadataSource source) {
        // Returns its input unchanged whichever source is passed, so an absent value stays absent.
        return cachedMetadata;
    }
}
