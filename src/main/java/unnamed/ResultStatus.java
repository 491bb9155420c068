/*
 * Two ways an operation can end other than success: it was cancelled, or it failed without a known
 * cause.
 */
package unnamed;

/** How an operation ended, when it did not succeed. */
public enum ResultStatus {
    CANCELLED,
    FAILED_UNKNOWN
}
