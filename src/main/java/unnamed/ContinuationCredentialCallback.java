/*
 * Passes the outcome of a credential callback to a suspended continuation. An error is wrapped as
 * a failure result and a response is passed through unchanged. Either one resumes only when
 * continuation.f() returns true.
 */
package unnamed;

public final class ContinuationCredentialCallback implements CredentialCallback {
    final slg continuation;

    public ContinuationCredentialCallback(slg continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onError(Object o) {
        // A non-CredentialError argument fails this cast with ClassCastException before the
        // continuation is touched.
        CredentialError e = (CredentialError) o;
        if (continuation.f()) {
            continuation.resumeWith(CoroutineResults.createFailure(e));
        }
    }

    @Override
    public final void onResult(Object o) {
        CredentialRequest response = (CredentialRequest) o;
        if (continuation.f()) {
            continuation.resumeWith(response);
        }
    }
}
