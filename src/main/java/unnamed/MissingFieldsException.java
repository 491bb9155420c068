package unnamed;

/** The missing fields exception error. */
public class MissingFieldsException extends RuntimeException {
    public Object toParseException() {
        return toParseException;
    }
    private Object toParseException;
    public MissingFieldsException() {
    }
}
