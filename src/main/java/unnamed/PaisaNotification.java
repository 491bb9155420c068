/*
 * Reads the notification from its wire bytes by hand. readFields loops over tag and value pairs
 * using a one-element position array that readVarint and skip both advance, so each helper leaves
 * the position at the next unread byte. Running out of bytes, a bad wire type or a zero tag
 * throws, possibly after some fields were already set.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A push notification of the app, as its server sends it (base64 of the encoded message under the
 * cloud message's "paisa_notification" key): field 1 is the notification's id (a string), field 2
 * its type number ({@link NotificationType}). Other fields are kept encoded.
 */
public final class PaisaNotification extends qkq implements ProtoParser.FieldReader {
    public static final PaisaNotification DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PaisaNotification();
        qkq.I(PaisaNotification.class, DEFAULT_INSTANCE);
    }

    public String notificationId = "";
    public int type;

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new PaisaNotification();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(PaisaNotification.class);
            default:
                return null;
        }
    }

    /** Reads the id and type from the message's encoding; a malformed encoding is refused. */
    @Override
    public void readFields(byte[] data) throws ProtoParseException {
        // A one-element array, so the static helpers can move the shared position.
        int[] position = {0};
        while (position[0] < data.length) {
            long tag = readVarint(data, position);
            // The tag holds the field number above three wire-type bits: tag 0x12 (18) is field 2
            // with wire type 2, and tag 0x08 is field 1 with wire type 0.
            int field = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            switch (wireType) {
                case 0: {
                    long value = readVarint(data, position);
                    if (field == 2) {
                        // The varint is cut to its low 32 bits, and a later field 2 overwrites an
                        // earlier one.
                        type = (int) value;
                    }
                    break;
                }
                case 1:
                    // Fixed 64-bit values are skipped whole, whatever their field.
                    skip(data, position, 8);
                    break;
                case 2: {
                    // The int cast keeps the varint's low 32 bits, and a negative result is
                    // refused.
                    int length = (int) readVarint(data, position);
                    if (length < 0) {
                        throw new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                    }
                    int start = position[0];
                    // skip checks the length against the bytes left before the string is built, so
                    // the String constructor never reads past the end.
                    skip(data, position, length);
                    if (field == 1) {
                        // Decoded as UTF-8, where invalid sequences become replacement characters
                        // instead of failing; a later field 1 replaces an earlier one.
                        notificationId = new String(data, start, length, StandardCharsets.UTF_8);
                    }
                    break;
                }
                // Fixed 32-bit values are skipped whole.
                case 5:
                    skip(data, position, 4);
                    break;
                default:
                    // Wire types 3 and 4 (groups), 6 and 7 all end parsing here.
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
            // Field 0 is never valid; this check runs only after its value has been read or
            // skipped.
            if (field == 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
        }
    }

    private static long readVarint(byte[] data, int[] position) throws ProtoParseException {
        long result = 0;
        // Reads at most ten bytes of seven bits each, low bits first; the bytes 0xAC 0x02 give
        // 0x2C + (2 << 7) = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= data.length) {
                throw truncated();
            }
            byte b = data[position[0]++];
            result |= (long) (b & 0x7F) << shift;
            // A clear top bit marks the varint's last byte.
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Reached when all ten bytes had the continuation bit set.
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    private static void skip(byte[] data, int[] position, int count) throws ProtoParseException {
        // Written as a subtraction so that position plus count can't overflow an int.
        if (count > data.length - position[0]) {
            throw truncated();
        }
        position[0] += count;
    }

    private static ProtoParseException truncated() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    @Override
    public String toString() {
        return "PaisaNotification{notificationId=" + notificationId + ", type=" + type + "}";
    }
}
