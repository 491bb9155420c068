package unnamed;

/** The cursor exception error. */
public class CursorException extends RuntimeException {
    public CursorException() {
    }
}
