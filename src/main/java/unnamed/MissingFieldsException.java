package unnamed;

/** The missing fields exception error. */
public class MissingFieldsException extends RuntimeException {
    public Throwable toParseException() {
        return toParseException;
    }
    private Throwable toParseException;
    public MissingFieldsException() {
    }
}
