/*
 * A writer over a fixed window of a byte array: each write checks the room left and throws qls
 * when it would pass limit, and bytes already written stay. The static size methods mirror the
 * writers so that callers can work out lengths before writing; a nested message's length prefix
 * comes from getCachedSize, while its size helper calls getSerializedSize.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Writes the protocol buffer wire format into a byte array, for the small "nano" messages
 * ({@link qlt}); the static methods give the encoded size of a field.
 */
public final class qlr {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public qlr(byte[] buffer) {
        this(buffer, 0, buffer.length);
    }

    public qlr(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** Bytes left in the buffer. */
    public int spaceLeft() {
        return limit - position;
    }

    // ---- sizes ----

    /** Size of a field's tag. */
    public static int b(int fieldNumber) {
        // A tag is the field number shifted left three bits with the wire type in the low bits, so
        // the wire type does not change its size; e.g. field 15 gives 120 (one byte) and field 16
        // gives 128 (two bytes).
        return varint32Size(fieldNumber << 3);
    }

    /** Size of a bytes field. */
    public static int b(int fieldNumber, byte[] value) {
        return b(fieldNumber) + varint32Size(value.length) + value.length;
    }

    /** Size of a string field. */
    public static int b(int fieldNumber, String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return b(fieldNumber) + varint32Size(length) + length;
    }

    /** Size of a nested message field. */
    public static int b(int fieldNumber, qlt message) {
        int size = message.getSerializedSize();
        return b(fieldNumber) + varint32Size(size) + size;
    }

    /** Size of an int32 field (negative values take ten bytes). */
    public static int c(int fieldNumber, int value) {
        // A negative int32 is written sign-extended to 64 bits, so it always needs the full ten
        // varint bytes.
        return b(fieldNumber) + (value >= 0 ? varint32Size(value) : 10);
    }

    /** Size of an int64 field. */
    public static int c(int fieldNumber, long value) {
        return b(fieldNumber) + varint64Size(value);
    }

    public static int varint32Size(int value) {
        // Each test asks whether any bit above the low 7, 14, 21 or 28 is set; a negative int has
        // its top bit set and falls through to 5.
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public static int varint64Size(long value) {
        int size = 1;
        // The unsigned shift lets negative longs end the loop: -1 takes ten bytes.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    // ---- writing ----

    /** Writes a field tag. */
    public void e(int fieldNumber, int wireType) throws qls {
        // For example, field 1 with wire type 2 writes the single byte 0x0A.
        writeRawVarint64(fieldNumber << 3 | wireType);
    }

    /** Writes a bytes field. */
    public void a(int fieldNumber, byte[] value) throws qls {
        e(fieldNumber, 2);
        writeRawVarint64(value.length);
        writeRawBytes(value);
    }

    /** Writes a string field (UTF-8). */
    public void a(int fieldNumber, String value) throws qls {
        a(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes an int32 field; a negative value is sign-extended to ten bytes. */
    public void a(int fieldNumber, int value) throws qls {
        e(fieldNumber, 0);
        // The int widens to long with sign extension, which matches the ten-byte size that c
        // reports for negatives.
        writeRawVarint64(value);
    }

    /** Writes an int64 field. */
    public void a(int fieldNumber, long value) throws qls {
        e(fieldNumber, 0);
        writeRawVarint64(value);
    }

    /** Writes a float field. */
    public void a(int fieldNumber, float value) throws qls {
        e(fieldNumber, 5);
        writeRawLittleEndian32(Float.floatToIntBits(value));
    }

    /** Writes a nested message field. */
    public void a(int fieldNumber, qlt message) throws qls {
        e(fieldNumber, 2);
        writeRawVarint64(message.getCachedSize());
        message.writeTo(this);
    }

    /** Writes eight bytes, little-endian (fixed64 and double values). */
    public void a(long value) throws qls {
        // Low 32 bits first, then the high 32, which gives little-endian order.
        writeRawLittleEndian32((int) value);
        writeRawLittleEndian32((int) (value >>> 32));
    }

    public void writeRawLittleEndian32(int value) throws qls {
        writeRawByte(value);
        writeRawByte(value >> 8);
        writeRawByte(value >> 16);
        writeRawByte(value >> 24);
    }

    public void writeRawVarint64(long value) throws qls {
        while ((value & ~0x7FL) != 0) {
            // Emits the low seven bits with the continuation bit set while more bits remain; 300
            // gives 0xAC, then 0x02.
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawBytes(byte[] value) throws qls {
        // Checks the whole array up front, so a value that is too long writes nothing rather than
        // part of itself.
        if (limit - position < value.length) {
            throw new qls(position, limit);
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    private void writeRawByte(int value) throws qls {
        if (position == limit) {
            throw new qls(position, limit);
        }
        buffer[position++] = (byte) value;
    }
}
