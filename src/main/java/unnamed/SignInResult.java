/*
 * Only kind 20 is handled. Because the callback runs later on the executor, invoke returns
 * UnitValue.INSTANCE before onError has run.
 */
package unnamed;

/**
 * The outcome of a sign-in request, delivered to its request session: kind 20 hands the error to
 * the session's callback on the session's executor. Run through
 * {@link CredentialUtils#dispatchResult}, which skips it once the request was cancelled.
 */
public class SignInResult implements NoArgFunction {
    private final Object session;
    private final Object outcome;
    private final int kind;

    public SignInResult(Object session, Object outcome, int kind, byte[] unused) {
        this.session = session;
        this.outcome = outcome;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 20) {
            // Any other kind throws, so callers must build this object with kind 20.
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // session must be a CredentialRequestSession, or this cast fails.
        CredentialRequestSession requestSession = (CredentialRequestSession) session;
        requestSession.getExecutor().execute(() -> requestSession.getCallback().onError(outcome));
        return UnitValue.INSTANCE;
    }
}
