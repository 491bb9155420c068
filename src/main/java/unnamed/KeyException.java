package unnamed;

/** The key exception error. */
public class KeyException extends RuntimeException {
    public KeyException() {
    }
}
