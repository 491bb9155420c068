/*
 * Positions follow the numeric codes, so inserting or reordering constants changes their meaning.
 */
package unnamed;

/** Outcome of a query, in the order of its numeric code (as {@link ResultCode}). */
public enum QueryStatus {
    UNKNOWN,
    SUCCESS,
    NO_RESULTS,
    FAILED_UNKNOWN,
    CANCELLED
}
