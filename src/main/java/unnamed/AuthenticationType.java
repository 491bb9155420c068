package unnamed;

/** State and operations used by BiometricAuthCallback, CdcvmAuthSuccess, PigeonCodec. */
public final class AuthenticationType {
    public static final AuthenticationType UNKNOWN = new AuthenticationType();
    public static final AuthenticationType BIOMETRIC = new AuthenticationType();
    public int code;

    public static AuthenticationType[] values() {
        return null;
    }
}
