/*
 * Wraps a request as an immutable value and gives it value semantics, so equal requests give equal
 * contexts and equal hash codes.
 */
package unnamed;

/**
 * The context handed to a future callback with the outcome: the request the future was started
 * for. Two contexts of the same request are equal.
 */
public final class CallbackContext {
    public final Object request;

    private CallbackContext(Object request) {
        this.request = request;
    }

    public static CallbackContext of(Object request) {
        return new CallbackContext(request);
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null requests as equal, so contexts built from the same
        // request, or both from null, match.
        return other instanceof CallbackContext
                && java.util.Objects.equals(request, ((CallbackContext) other).request);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null request hashes to 0.
        return java.util.Objects.hashCode(request);
    }

    @Override
    public String toString() {
        return "CallbackContext{" + request + "}";
    }
}
