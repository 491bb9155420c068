/*
 * Unchecked, so callers need not declare it. The status is kept for handlers and shown in the
 * message, e.g. "Backend status 12".
 */
package unnamed;

/** Thrown when the config backend refuses a request because a quota is exhausted (status 12). */
public class QuotaException extends RuntimeException {
    public final int status;

    public QuotaException(int status) {
        super("Backend status " + status);
        this.status = status;
    }
}
