/*
 * Three constants, each holding a fixed AID byte array; toString builds the hex text afresh on
 * every call.
 */
package unnamed;

/**
 * Application identifiers the UPI-over-NFC service answers SELECT commands for. {@code toString()}
 * gives the hex form used when registering the AIDs with the card emulation service.
 * The values are proprietary-range (F-prefixed) AIDs.
 */
public enum AidConstants {
    PRIMARY(new byte[] {(byte) 0xF0, 0x55, 0x50, 0x49, 0x01}),
    SECONDARY(new byte[] {(byte) 0xF0, 0x55, 0x50, 0x49, 0x02}),
    TERTIARY(new byte[] {(byte) 0xF0, 0x55, 0x50, 0x49, 0x03});

    /** The extended AID, accepted only when the extended AID is enabled; registered third. */
    public static final AidConstants EXTENDED = TERTIARY;

    public final byte[] aid;

    AidConstants(byte[] aid) {
        this.aid = aid;
    }

    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder(aid.length * 2);
        for (byte b : aid) {
            // b & 0xff gives a value from 0 to 255, so each byte prints as exactly two uppercase
            // hex digits and a five-byte AID becomes ten characters.
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }
}
