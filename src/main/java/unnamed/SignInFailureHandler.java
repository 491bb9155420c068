/*
 * Routes a task failure to one of three bodies selected by the handler id, using two Object fields
 * whose types depend on that id. Id 0 passes the failure to a PaymentsListener. Id 1 turns it into
 * a credential error dispatched through a cancellation signal. Any other id stores a result when
 * the status details carry code 24.
 */
package unnamed;

import android.os.CancellationSignal;

import io.flutter.plugin.common.MethodChannel;

public final class SignInFailureHandler implements FailureListener {
    // Selects which callback body runs.
    private final int handlerId;
    public final Object signInClient;
    public final Object cancellationSignal;

    /**
     * The Object constructor takes cancellationSignal first, while the typed constructor takes the
     * client first, so argument order differs between the two.
     */
    public SignInFailureHandler(Object cancellationSignal, Object signInClient, int i) {
        this.handlerId = i;
        this.cancellationSignal = cancellationSignal;
        this.signInClient = signInClient;
    }

    public SignInFailureHandler(SignInClient signInClient, CancellationSignal cancellationSignal, int i) {
        this.handlerId = i;
        this.signInClient = signInClient;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.handlerId) {
            case 0:
                ((PaymentsListener) this.cancellationSignal).handleError((MethodChannel.Result) this.signInClient, exc);
                return;
            case 1:
                CredentialError create;
                boolean isApiException = exc instanceof ApiUnavailableException;
                Object client = this.signInClient;
                Object signal = this.cancellationSignal;
                // A status code listed in RetryableCodes.codes maps to GET_INTERRUPTED. Any other
                // failure, including exceptions that are not API exceptions, maps to
                // GET_NO_CREDENTIALS. String.valueOf turns a null message into the text "null".
                if (isApiException && RetryableCodes.codes.contains(Integer.valueOf(((ApiUnavailableException) exc).getStatusCode()))) {
                    create = JsonValidator.createError("GET_INTERRUPTED", "During begin sign in, failure response from one tap: ".concat(String.valueOf(exc.getMessage())));
                } else {
                    create = JsonValidator.createError("GET_NO_CREDENTIALS", "During begin sign in, failure response from one tap: ".concat(String.valueOf(exc.getMessage())));
                }
                // The built result pairs the sign-in client with the error and is delivered
                // through the cancellation signal.
                CredentialUtils.dispatchResult((CancellationSignal) signal, new SignInResult(client, create, 20, null));
                return;
            default:
                // Code 24 copies signInClient into the ResultHolder held in cancellationSignal.
                // Every other failure is ignored.
                if (exc instanceof ApiUnavailableException) {
                    StatusDetails statusDetails = ((ApiUnavailableException) exc).status.details;
                    if (statusDetails != null && statusDetails.code == 24) {
                        ((ResultHolder) this.cancellationSignal).result = this.signInClient;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
