/*
 * Either-style result, built only through success or failure.
 */
package unnamed;

/** Outcome of loading the device accounts: the accounts, or the error that stopped the load. */
public final class AccountsResult {
    private final Object value;
    private final Throwable error;

    private AccountsResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static AccountsResult success(Object value) {
        return new AccountsResult(value, null);
    }

    public static AccountsResult failure(Throwable error) {
        return new AccountsResult(null, error);
    }

    public boolean isFailure() {
        // Failure means a non-null error, so failure(null) reads as a success with a null value,
        // and success(null) is also a success.
        return error != null;
    }

    public Throwable getError() {
        return error;
    }

    public Object getValue() {
        return value;
    }
}
