/*
 * An immutable outcome made of a code, an optional throwable and a reason derived from the code.
 * SUCCESS is a shared instance for code 1.
 */
package unnamed;

/**
 * How a background job ended: code 1 success, 2 a transient failure to retry, 3 a permanent
 * failure. {@link #reason} names the outcome for the job updater.
 */
public class CompletionResult {
    public static final izq logger = izq.n("GnpSdk");
    public static final CompletionResult SUCCESS = new CompletionResult(1, null);

    public final int code;
    public final Throwable throwable;
    public final String reason;

    public CompletionResult(int code, Throwable throwable) {
        this.code = code;
        this.throwable = throwable;
        // Any code other than 1 or 2 reads as permanent, e.g. 0 or 5 gives PERMANENT_FAILURE.
        this.reason = code == 1 ? "SUCCESS" : (code == 2 ? "TRANSIENT_FAILURE" : "PERMANENT_FAILURE");
    }
}
