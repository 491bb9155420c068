/*
 * Carries a check result and turns a failed one into an unchecked exception when asked.
 */
package unnamed;

/** The outcome of a package signature check: {@link #verify} throws when it failed. */
public final class Verification {
    public final boolean passed;
    /** Why the check failed; null when it passed. */
    public final String message;

    public Verification(boolean passed, String message) {
        this.passed = passed;
        this.message = message;
    }

    /** Throws a {@link SecurityException} with the failure message unless the check passed. */
    public void verify() {
        // SecurityException is unchecked, so callers need no throws clause; a failed result with a
        // null message throws with a null message.
        if (!passed) {
            throw new SecurityException(message);
        }
    }

    /** Same as {@link #verify()}. */
    public void throwIfFailed() {
        verify();
    }
}
