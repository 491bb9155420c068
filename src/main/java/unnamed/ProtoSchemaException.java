/*
 * Unchecked schema-mismatch failure with a fixed message text; toInvalidProto turns it into a
 * checked ProtoParseException.
 */
package unnamed;

/** Thrown when a protocol message does not match its schema while being read. */
public class ProtoSchemaException extends RuntimeException {
    public ProtoSchemaException() {
        super("Message was missing required fields or did not match its schema.");
    }

    /** The checked parse failure that callers report instead of this exception. */
    public ProtoParseException toInvalidProto() {
        // Carries over only the message text; this exception is not attached as the cause.
        return new ProtoParseException(getMessage());
    }
}
