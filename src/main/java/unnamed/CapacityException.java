package unnamed;

/** The capacity exception error. */
public class CapacityException extends RuntimeException {
    public CapacityException() {
    }
}
