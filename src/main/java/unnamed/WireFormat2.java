package unnamed;

import java.io.ByteArrayOutputStream;

/** Protocol-buffer wire encoding for hand-written messages' {@code wireBytes()}. */
public final class WireFormat2 {
    private WireFormat2() {}

    /** Writes an unsigned varint. */
    public static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Writes an int64 field (wire type 0). */
    public static void writeInt64(ByteArrayOutputStream out, int field, long value) {
        writeVarint(out, (long) field << 3);
        writeVarint(out, value);
    }

    /** Writes a length-delimited field (wire type 2): a nested message or bytes. */
    public static void writeBytes(ByteArrayOutputStream out, int field, byte[] value) {
        writeVarint(out, ((long) field << 3) | 2);
        writeVarint(out, value.length);
        out.write(value, 0, value.length);
    }
}
