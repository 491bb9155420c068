/*
 * Unchecked error for incomplete messages that can be turned into the checked ProtoParseException.
 */
package unnamed;

/** Thrown when a parsed protocol message lacks required fields. */
public class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields or did not match its schema.");
    }

    /** The checked parse failure that callers report instead of this exception. */
    public ProtoParseException toParseException() {
        // Only the message text carries over; this exception is not attached as the new one's
        // cause.
        return new ProtoParseException(getMessage());
    }
}
