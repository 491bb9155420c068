/*
 * Runtime exception for missing required fields that converts to a ProtoParseException with the
 * same message.
 */
package unnamed;

/** Thrown when a parsed message lacks required fields. */
public final class UninitializedException extends RuntimeException {
    public UninitializedException(String message) {
        super(message);
    }

    /** The same problem as a parse error. */
    public ProtoParseException asParseException() {
        return new ProtoParseException(getMessage());
    }
}
