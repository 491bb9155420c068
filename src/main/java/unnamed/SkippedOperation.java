/*
 * Checked exception carrying only a message, with no cause constructor.
 */
package unnamed;

/** Marks an operation that was not run, as the failure of its outcome. */
public final class SkippedOperation extends Exception {
    public SkippedOperation(String message) {
        super(message);
    }
}
