/*
 * An exception that carries an integer error code and puts it in the message; for example, code -3
 * gives "Integrity API error (-3).". isRemediable checks the code against a fixed set.
 */
package unnamed;

/**
 * A standard integrity request (warm-up, token or dialog) that failed with one of Play's error
 * codes (-2 Play Store not found, -3 network, -6 Play services not found, -9 cannot bind to the
 * service, -15 Play services outdated, -19 token provider invalid, -100 internal). A remediable
 * error may be shown to the user in a dialog once; {@link #remediationShown} marks that it was.
 */
public class StandardRequestException extends Exception {
    /**
     * Only -3, -6 and -15 are remediable; any other code, including -2 or -100, is not. Set.of
     * gives an immutable set.
     */
    private static final java.util.Set<Integer> REMEDIABLE = java.util.Set.of(-3, -6, -15);

    private final int code;
    public final Object lock = new Object();
    /** Set, under {@link #lock}, once a remediation dialog was asked for this error. */
    public boolean remediationShown;

    public StandardRequestException(int code, Throwable cause) {
        super("Integrity API error (" + code + ").", cause);
        this.code = code;
    }

    public int errorCode() {
        return code;
    }

    /** Whether Play can offer the user a dialog that mends this error. */
    public boolean isRemediable() {
        return REMEDIABLE.contains(code);
    }
}
