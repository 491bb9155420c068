package unnamed;

/** The payload exception error. */
public class PayloadException extends RuntimeException {
    public PayloadException(String stringValue) {
        super(stringValue);
    }
}
