package unnamed;

/** State and operations used by EncryptionModeConverter. */
public final class EncryptionModeProto {
    public static final EncryptionModeProto CLEARTEXT = new EncryptionModeProto();
    public static final EncryptionModeProto ENCRYPTED = new EncryptionModeProto();
    public static final EncryptionModeProto PLACEHOLDER = new EncryptionModeProto();

    public Object ordinal() {
        return null;
    }
}
