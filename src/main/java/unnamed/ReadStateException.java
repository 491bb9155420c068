package unnamed;

/** The read state exception error. */
public class ReadStateException extends RuntimeException {
    public ReadStateException() {
    }
}
