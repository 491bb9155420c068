/*
 * Each constant carries a 16-bit status code, and toBytes splits that code into its high and low
 * bytes.
 */
package unnamed;

/**
 * Outcomes of handling a reader command in the UPI-over-NFC service. {@code code} is the ISO 7816
 * status word sent back to the reader (and to the app as the error code); {@code NO_ERROR} is the
 * marker for "no error reported".
 */
public enum NfcErrorCodes {
    NO_ERROR(0),
    SUCCESS(0x9000),
    INVALID_DATA(0x6A80),
    AID_MISMATCH(0x6A82),
    UNSUPPORTED_COMMAND(0x6D00),
    UNKNOWN_ERROR(0x6F00);

    public final int code;

    NfcErrorCodes(int code) {
        this.code = code;
    }

    /** The two status-word bytes (SW1, SW2) for the response APDU. */
    public byte[] toBytes() {
        // The high byte comes first; SUCCESS 0x9000 gives {0x90, 0x00}, INVALID_DATA 0x6A80 gives
        // {0x6A, 0x80}, and NO_ERROR gives {0, 0}.
        return new byte[] {(byte) (code >> 8), (byte) code};
    }
}
