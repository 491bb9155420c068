package unnamed;

/** State and operations used by EncryptionModeConverter, ThreadStorage. */
public final class EncryptionMode {
    public static final EncryptionMode CLEARTEXT = new EncryptionMode();
    public static final EncryptionMode ENCRYPTED = new EncryptionMode();
    public static final EncryptionMode PLACEHOLDER = new EncryptionMode();

    public Object ordinal() {
        return null;
    }
}
