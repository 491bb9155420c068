/*
 * Thrown when authentication starts with no usable activity; its code and message become the
 * fields of the error reply.
 */
package unnamed;

public final class NoActivityException extends RuntimeException {

    public final String code;
    public final String message;

    public NoActivityException() {
        code = "NO_ACTIVITY";
        message = "Activity is null";
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
