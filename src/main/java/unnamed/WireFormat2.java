/*
 * Minimal protocol-buffer encoder and decoder over byte arrays: writers emit varints and tagged
 * fields into a ByteArrayOutputStream, and readFields walks a buffer tag by tag, passing varint
 * and length-delimited fields to a visitor and skipping 32- and 64-bit ones. The readers share one
 * cursor, a one-element int array that each helper advances.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** Protocol-buffer wire encoding for hand-written messages' {@code wireBytes()}. */
public final class WireFormat2 {
    private WireFormat2() {}

    /** Writes an unsigned varint. */
    public static void writeVarint(ByteArrayOutputStream out, long value) {
        // Seven bits per byte, lowest first, with the high bit set while more follow: 300 is
        // written as 0xAC then 0x02. The unsigned shift makes any negative value take ten bytes.
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Writes an int64 field (wire type 0). */
    public static void writeInt64(ByteArrayOutputStream out, int field, long value) {
        // The low three tag bits stay 0 for wire type 0: field 1 with value 150 gives 0x08 0x96
        // 0x01.
        writeVarint(out, (long) field << 3);
        writeVarint(out, value);
    }

    /** Writes a length-delimited field (wire type 2): a nested message or bytes. */
    public static void writeBytes(ByteArrayOutputStream out, int field, byte[] value) {
        writeVarint(out, ((long) field << 3) | 2);
        writeVarint(out, value.length);
        out.write(value, 0, value.length);
    }

    /** Receives the fields {@link #readFields} reads. */
    public interface FieldVisitor {
        /** A varint field (wire type 0). */
        void varint(int field, long value);

        /** A length-delimited field (wire type 2). */
        void bytes(int field, byte[] value);
    }

    /**
     * Reads the fields of wire data in order; fixed-width fields are skipped. Throws
     * IllegalArgumentException on truncated data or an unknown wire type.
     */
    public static void readFields(byte[] data, FieldVisitor visitor) {
        int[] position = {0};
        while (position[0] < data.length) {
            long tag = readVarint(data, position);
            // The tag's low three bits are the wire type and the rest the field number.
            int field = (int) (tag >>> 3);
            switch ((int) (tag & 7)) {
                case 0:
                    visitor.varint(field, readVarint(data, position));
                    break;
                case 1:
                    skip(data, position, 8);
                    break;
                case 2: {
                    // A negative length after the int cast is rejected by skip before any copy is
                    // made.
                    int length = (int) readVarint(data, position);
                    int start = position[0];
                    skip(data, position, length);
                    // skip has already checked the bounds, so the range is valid; the visitor
                    // receives its own copy of the bytes.
                    visitor.bytes(field, java.util.Arrays.copyOfRange(data, start, start + length));
                    break;
                }
                case 5:
                    skip(data, position, 4);
                    break;
                default:
                    // Wire types 3 and 4 (groups), 6 and 7 end the read here.
                    throw new IllegalArgumentException("Unsupported wire type in tag " + tag);
            }
        }
    }

    /** Reads a varint at {@code position[0]} and moves past it; throws on truncated data. */
    static long readVarint(byte[] data, int[] position) {
        long value = 0;
        // At most ten bytes are read (shifts 0 to 63); a tenth byte that still has the
        // continuation bit set is malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= data.length) {
                throw new IllegalArgumentException("Truncated varint");
            }
            int b = data[position[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    private static void skip(byte[] data, int[] position, int length) {
        if (length < 0 || position[0] + length > data.length) {
            throw new IllegalArgumentException("Truncated field");
        }
        position[0] += length;
    }
}
