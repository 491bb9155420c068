package unnamed;

/**
 * Receives the outcome of a biometric prompt; each callback does nothing unless overridden.
 */
public abstract class qh {
    /** Authentication failed with an unrecoverable error. */
    public void a(int errorCode, CharSequence errString) {
    }

    /** Authentication succeeded. */
    public void b(Object result) {
    }

    /** A biometric was presented but not recognized. */
    public void c() {
    }
}
