/*
 * Update outcomes whose code equals the constant's ordinal and whose status is the constant
 * itself, so reordering or inserting constants changes every code callers read.
 */
package unnamed;

/** Outcome of a program update request. */
public enum UpdateResult {
    RESULT_UNKNOWN,
    RESULT_UPDATED,
    RESULT_FAILURE_INVALID_RESPONSE,
    RESULT_NOOP_NO_NEW_PROGRAM;

    /** This result read as a status (callers read {@code result.status.code}). */
    public final UpdateResult status = this;
    /** The result's code: 0 unknown, 1 updated, 2 invalid response, 3 no new program. */
    public final int code = ordinal();
}
