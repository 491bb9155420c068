/*
 * Turns a finished warm-up task into a token provider. The task's result is unboxed as the session
 * id and paired with the stored client in a new IntegrityTokenProvider.
 */
package unnamed;

/**
 * Makes the token provider of a finished warm-up (kind 0): a provider on the warm-up's session,
 * whose token requests go to the same client.
 */
public final class TokenProviderContinuation implements PlayTask.Continuation<Object, TokenProvider> {
    private final IntegrityClient client;
    private final WarmUpRequest request;
    private final int kind;

    public TokenProviderContinuation(IntegrityClient client, WarmUpRequest request, int kind) {
        this.client = client;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public TokenProvider then(PlayTask<Object> task) {
        // getResult throws the warm-up's failure, which fails the provider's task.
        long sessionId = (Long) task.getResult();
        return new IntegrityTokenProvider(client, sessionId);
    }
}
