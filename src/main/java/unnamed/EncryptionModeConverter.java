/*
 * Converts between EncryptionModeProto and EncryptionMode in both directions. The first three
 * constants of each map to CLEARTEXT, ENCRYPTED and PLACEHOLDER, and any other constant raises
 * IllegalArgumentException naming it.
 */
package unnamed;

public final class EncryptionModeConverter extends ConverterBase {
    public EncryptionModeConverter() {
        super();
    }

    @Override
    protected final Object doForward(Object input) {
        EncryptionModeProto encryptionModeProto = (EncryptionModeProto) input;
        // The switch keys on ordinal, so reordering either enum silently changes the mapping. A
        // null input throws when ordinal() is called.
        switch (encryptionModeProto.ordinal()) {
            case 0:
                return EncryptionMode.CLEARTEXT;
            case 1:
                return EncryptionMode.ENCRYPTED;
            case 2:
                return EncryptionMode.PLACEHOLDER;
            default:
                throw new IllegalArgumentException(
                        "unknown enum value: ".concat(encryptionModeProto.toString()));
        }
    }

    @Override
    protected final Object doBackward(Object input) {
        EncryptionMode encryptionMode = (EncryptionMode) input;
        // Mirror of doForward: ordinal 1 maps back to ENCRYPTED, so a round trip returns the
        // starting constant.
        switch (encryptionMode.ordinal()) {
            case 0:
                return EncryptionModeProto.CLEARTEXT;
            case 1:
                return EncryptionModeProto.ENCRYPTED;
            case 2:
                return EncryptionModeProto.PLACEHOLDER;
            default:
                throw new IllegalArgumentException(
                        "unknown enum value: ".concat(encryptionMode.toString()));
        }
    }
}
