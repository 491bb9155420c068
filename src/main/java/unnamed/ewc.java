/*
 * Unchecked, so callers need not declare it; the second constructor keeps the underlying failure
 * as its cause.
 */
package unnamed;

/**
 * Unchecked failure of the test-storage content providers (none registered, or unreachable).
 */
public final class ewc extends RuntimeException {
    public ewc(String message) {
        super(message);
    }

    public ewc(String message, Throwable cause) {
        super(message, cause);
    }
}
