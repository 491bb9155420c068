/*
 * Token provider for a warmed-up session. Each request logs the session id, runs a
 * StandardTokenCall over the service connection and returns the task that the call completes.
 */
package unnamed;

/** A warmed-up standard integrity token provider: each request asks the warm-up's session for a token. */
public final class IntegrityTokenProvider extends TokenProvider {
    private final IntegrityClient client;
    private final long sessionId;

    public IntegrityTokenProvider(IntegrityClient client, long sessionId) {
        // Runnable::run runs handed-over work directly on the calling thread.
        super(Runnable::run, null);
        this.client = client;
        this.sessionId = sessionId;
    }

    @Override
    public PlayTask<TokenResponse> request(StandardTokenRequest request) {
        IntegrityService service = client.service;
        service.logger.log("requestExpressIntegrityToken(%s)", sessionId);
        // The same source is given to the call and to bindAndRun, and its task is what the caller
        // waits on.
        PlayTaskSource<TokenResponse> source = new PlayTaskSource<>();
        service.connection.bindAndRun(new StandardTokenCall(service, source, sessionId, request), source);
        return source.task;
    }
}
