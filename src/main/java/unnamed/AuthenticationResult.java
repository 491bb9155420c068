package unnamed;

/** State and operations used by BiometricAuthCallback. */
public final class AuthenticationResult {
    public int type;
}
