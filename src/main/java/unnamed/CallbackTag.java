/*
 * Builds the CallbackContext for a listened-to future from its request, the same way
 * CallbackContext.of does.
 */
package unnamed;

/** The request a listened-to future was started for, as the callback's context. */
public final class CallbackTag {
    private CallbackTag() {}

    public static CallbackContext of(Object request) {
        return CallbackContext.of(request);
    }
}
