/*
 * Tests incoming APDUs and extracts their data. The two predicates check only the header bytes.
 * Both extract methods share commandData, which reads the length byte at offset 4 and copies that
 * many bytes after it. Malformed input, whether null, shorter than five bytes, a zero length or a
 * length longer than the array, gives null rather than an exception.
 */
package unnamed;

import android.net.Uri;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads ISO 7816 command APDUs received by the UPI-over-NFC service: SELECT-by-AID commands
 * (CLA 00, INS A4, P1 04) and URI commands (CLA 00, INS D6) whose data is a UTF-8 URI.
 */
public final class ApduUtil {
    public static final Logger2 logger = Logger2.forClass("com/google/nbu/paisa/flutter/plugins/upiovernfc/ApduUtil");

    private ApduUtil() {
    }

    public static boolean isSelectAidCommand(byte[] apdu) {
        // At least five bytes are required: the four header bytes plus the length byte. The casts
        // are needed because Java bytes are signed: 0xA4 as an int is 164, which no byte equals
        // without the cast.
        return apdu != null && apdu.length >= 5 && apdu[0] == 0x00 && apdu[1] == (byte) 0xA4 && apdu[2] == 0x04;
    }

    public static boolean isUriCommand(byte[] apdu) {
        // P1 and P2 are not checked here, only CLA, INS and the minimum length.
        return apdu != null && apdu.length >= 5 && apdu[0] == 0x00 && apdu[1] == (byte) 0xD6;
    }

    /** The AID of a SELECT command, or null if the length byte does not fit the APDU. */
    public static byte[] extractAid(byte[] apdu) {
        return commandData(apdu);
    }

    /** The URI carried by a URI command, or null if it is missing or empty. */
    public static Uri extractUri(byte[] apdu) {
        byte[] data = commandData(apdu);
        // A command with no data, or with a zero length, yields null rather than an empty URI.
        if (data == null || data.length == 0) {
            return null;
        }
        return Uri.parse(new String(data, StandardCharsets.UTF_8));
    }

    /** The command data field (Lc at offset 4, data after it), or null if malformed. */
    private static byte[] commandData(byte[] apdu) {
        if (apdu == null || apdu.length < 5) {
            return null;
        }
        // Masking reads the byte as 0 to 255. For example, a length byte of 0x80 means 128 rather
        // than -128.
        int length = apdu[4] & 0xff;
        // Bytes beyond the declared data are ignored. For example, a 13-byte APDU with length 7
        // yields bytes 5 to 11. A 10-byte APDU with length 7 gives null, since it needs 12.
        if (length == 0 || apdu.length < 5 + length) {
            return null;
        }
        // A copy, so changing the result never changes the caller's APDU array.
        return Arrays.copyOfRange(apdu, 5, 5 + length);
    }
}
