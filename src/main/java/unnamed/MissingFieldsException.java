package unnamed;

/** Thrown when a protocol message lacks required fields. */
public class MissingFieldsException extends RuntimeException {
    public Throwable toParseException() {
        return toParseException;
    }
    private Throwable toParseException;
    public MissingFieldsException() {
    }
}
