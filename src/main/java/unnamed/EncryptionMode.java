package unnamed;

/** State and operations used by EncryptionModeConverter, ThreadStorage. */
public enum EncryptionMode {
    CLEARTEXT,
    ENCRYPTED,
    PLACEHOLDER;

    public Object ordinal() {
        return null;
    }
}
