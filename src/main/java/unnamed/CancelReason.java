/*
 * Three fixed cancel reasons; callers compare the constants.
 */
package unnamed;

/** Why a search was cancelled. */
public enum CancelReason {
    CANCELLED_PRIMITIVE,
    NEW_QUERY,
    SESSION_CLOSED
}
