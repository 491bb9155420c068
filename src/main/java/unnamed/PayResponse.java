/*
 * Response type with no fields, plus one shared default instance for callers that need a value.
 */
package unnamed;

/** Response of a pay service call. */
public final class PayResponse {
    public static final PayResponse DEFAULT = new PayResponse();
}
