/*
 * Mutable result holder whose fields are set independently; hasError looks only at error, not at
 * the retry flags or the code.
 */
package unnamed;

/** The outcome of a fetch: the response, or an error with whether it may be retried and its code. */
public final class FetchResult {
    public boolean needsRetry;
    public Integer code;
    public boolean retryable;
    public Throwable error;
    public Object response;

    /** Whether the fetch failed. */
    public boolean hasError() {
        return error != null;
    }
}
