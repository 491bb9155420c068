package unnamed;

/** Outcome of a program update request. */
public enum UpdateResult {
    RESULT_UNKNOWN,
    RESULT_UPDATED,
    RESULT_FAILURE_INVALID_RESPONSE,
    RESULT_NOOP_NO_NEW_PROGRAM
}
