package unnamed;

/** State and operations used by EncryptionModeConverter. */
public enum EncryptionModeProto {
    CLEARTEXT,
    ENCRYPTED,
    PLACEHOLDER;

    public Object ordinal() {
        return null;
    }
}
