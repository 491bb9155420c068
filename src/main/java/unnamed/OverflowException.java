package unnamed;

/** The overflow exception error. */
public class OverflowException extends RuntimeException {
    public OverflowException() {
    }
}
