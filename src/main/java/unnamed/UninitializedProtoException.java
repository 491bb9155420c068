/*
 * Runtime exception with a fixed missing-fields message; toParseException copies that message into
 * a new ProtoParseException.
 */
package unnamed;

/** Thrown when a message is missing required fields. */
public class UninitializedProtoException extends RuntimeException {
    public UninitializedProtoException() {
        super("Message was missing required fields.");
    }

    /** Converts this to the checked exception parsers throw. */
    public ProtoParseException toParseException() {
        return new ProtoParseException(getMessage());
    }
}
