/*
 * Groups the round's dependencies, its config and the last registry in one object that its steps
 * share. validate and shouldProcess look only at the response and the config. handleFailure and
 * process answer with futures that are already done.
 */
package unnamed;

/**
 * State of one enforcement request round: the services it uses ({@link #dependencies}, with the
 * backoff store), its configuration and the identifier registry last resolved. It validates server
 * responses, decides which are processed and what a failed round returns.
 */
public class RetryState {
    /** Services the round uses. */
    public static final class Dependencies {
        public final BackoffDatastore backoffStore;

        public Dependencies(BackoffDatastore backoffStore) {
            this.backoffStore = backoffStore;
        }
    }

    public final Dependencies dependencies;
    public final Config config;
    /** The identifier registry resolved last, or null before the first one. */
    public ClientRegistry registry;

    public RetryState(Dependencies dependencies, Config config) {
        this.dependencies = dependencies;
        this.config = config;
    }

    /** A failed round completes with an absent response. */
    public Future2 handleFailure() {
        return ArrayUtils.immediateFuture(Optional.empty());
    }

    /** Keeps a response that is present; anything else is reported as invalid, with no metadata. */
    public ValidationOutcome validate(ServerResponse response, RequestContext context, boolean retried,
            ResponseSource source) {
        // A null response gives two empty optionals; a present one is kept, and the metadata is
        // always empty. The context, retry flag and source are not read.
        if (response == null) {
            return new ValidationOutcome(Optional.empty(), Optional.empty());
        }
        return new ValidationOutcome(Optional.j(response), Optional.empty());
    }

    /** Whether a valid response is processed; only server calls that are enabled are. */
    public boolean shouldProcess(ServerResponse response, Object context, Object source) {
        // A null config counts as disabled, so no response is processed without one.
        return response != null && config != null && config.serverCallsEnabled;
    }

    /** Processes a valid response; it completes with the response itself. */
    public Future2 process(ServerResponse response) {
        return ArrayUtils.immediateFuture(Optional.j(response));
    }

    /** Remembers the registry resolved from {@code source} and returns it. */
    public ClientRegistry resolve(ClientRegistry registry, Object source) {
        // Each call replaces the stored registry; the source is not read.
        this.registry = registry;
        return registry;
    }
}
