/*
 * A static-only helper whose of method forwards the request to CallbackContext.of and returns that
 * result unchanged.
 */
package unnamed;

/** The key under which a request's future outcome is delivered; see {@link CallbackContext}. */
public final class RequestKeys {
    private RequestKeys() {
    }

    public static CallbackContext of(Object request) {
        return CallbackContext.of(request);
    }
}
