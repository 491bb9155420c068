package unnamed;

/** State and operations used by BiometricAuthCallback, CdcvmAuthFailure, PigeonCodec. */
public final class AuthStatus {
    public static final AuthStatus CUSTOM_FAILURE_LIMIT = new AuthStatus();
    public static final AuthStatus USER_DISMISSED = new AuthStatus();
    public static final AuthStatus LOCKOUT_FALLBACK = new AuthStatus();
    public static final AuthStatus NEGATIVE_BUTTON_CLICKED = new AuthStatus();
    public static final AuthStatus ERROR = new AuthStatus();
    public int code;

    public int ordinal() {
        return 0;
    }

    public static AuthStatus[] values() {
        return null;
    }
}
