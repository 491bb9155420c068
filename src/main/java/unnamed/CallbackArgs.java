/*
 * Static factories for the CallbackContext that delivers an outcome, with or without a request.
 */
package unnamed;

/** What a future's outcome is delivered with: the request it was started for ({@link CallbackContext}). */
public final class CallbackArgs {
    private CallbackArgs() {}

    public static CallbackContext of(Object request) {
        return CallbackContext.of(request);
    }

    /** No request: the outcome concerns none. */
    public static CallbackContext empty() {
        // Every empty context wraps null, so any two empty contexts compare equal.
        return CallbackContext.of(null);
    }
}
