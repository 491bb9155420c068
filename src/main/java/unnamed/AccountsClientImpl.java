/*
 * Static helper that completes an AsyncRunner from a service status: with the result when
 * status.e() is true, otherwise with an exception.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Delivers the answers of the accounts service to the waiting {@link AsyncRunner}. */
public final class AccountsClientImpl {

    private AccountsClientImpl() {}

    /** Completes {@code runner} with {@code result} when {@code status} is a success, else fails it. */
    @SuppressWarnings("unchecked")
    public static void handleResult(Status status, Object result, AsyncRunner runner) {
        if (status.e()) {
            runner.setResult(result);
        } else {
            // The message carries the status code and text. For example, code 13 with message
            // "error" gives "Accounts call failed with status 13: error".
            runner.setException(new IllegalStateException(
                    "Accounts call failed with status " + status.getStatusCode() + ": " + status.getStatusMessage()));
        }
    }
}
