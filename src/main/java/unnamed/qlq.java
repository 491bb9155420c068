/*
 * A cursor over the window [offset, offset + length) of a byte array: position advances as values
 * are read, and every value read checks the bytes left before moving it. a reads tags and
 * remembers the last one, which the nested-message read uses to catch an unmatched end-group, and
 * skipField lets callers drop fields they do not know.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads the protocol buffer wire format from a byte array, for the small "nano" messages
 * ({@link qlt}). Malformed input throws {@link IllegalArgumentException}.
 */
public final class qlq {
    private final byte[] buffer;
    private final int limit;
    private int position;
    private int lastTag;

    public qlq(byte[] buffer) {
        this(buffer, 0, buffer.length);
    }

    public qlq(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** Reads a field tag; 0 at the end of the input. */
    public int a() {
        if (position == limit) {
            // Clearing lastTag at the end tells a(qlt) that the nested message ended cleanly
            // rather than on an end-group tag.
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        // At the real end, a returns 0 without reading, so a zero read from the data is rejected
        // and 0 can only ever mean end to callers.
        if (lastTag == 0) {
            throw new IllegalArgumentException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Reads an int64 field value. */
    public long b() {
        return readRawVarint64();
    }

    /** Reads a string field value (UTF-8). */
    public String e() {
        int size = readRawVarint32();
        checkAvailable(size);
        String value = new String(buffer, position, size, StandardCharsets.UTF_8);
        position += size;
        return value;
    }

    /** Reads a bytes field value. */
    public byte[] f() {
        int size = readRawVarint32();
        checkAvailable(size);
        byte[] value = new byte[size];
        System.arraycopy(buffer, position, value, 0, size);
        position += size;
        return value;
    }

    /** Reads an int32 field value. */
    public int g() {
        return readRawVarint32();
    }

    /** Reads four bytes, little-endian (fixed32 and float fields). */
    public int h() {
        checkAvailable(4);
        // Byte 0 is the lowest, so bytes 01 02 03 04 read as 0x04030201; masking with 0xFF stops
        // each byte from being sign-extended.
        int value = (buffer[position] & 0xFF)
                | (buffer[position + 1] & 0xFF) << 8
                | (buffer[position + 2] & 0xFF) << 16
                | (buffer[position + 3] & 0xFF) << 24;
        position += 4;
        return value;
    }

    /** Reads eight bytes, little-endian (fixed64 and double fields). */
    public long i() {
        // Each half is masked to unsigned 32 bits before the two are combined; without the mask, a
        // negative low half would set all the high bits.
        long low = h() & 0xFFFFFFFFL;
        long high = h() & 0xFFFFFFFFL;
        return low | high << 32;
    }

    /** Reads a length-delimited nested message into {@code message}. */
    public void a(qlt message) {
        int size = readRawVarint32();
        checkAvailable(size);
        // A child reader limited to size bytes stops the nested message from reading its parent's
        // later fields, and the parent then skips exactly size bytes.
        qlq nested = new qlq(buffer, position, size);
        message.mergeFrom(nested);
        if (nested.lastTag != 0) {
            throw new IllegalArgumentException("Protocol message end-group tag did not match expected tag.");
        }
        position += size;
    }

    public int getPosition() {
        return position;
    }

    /** Goes back to a position read before, as a look-ahead does. */
    public void rewindToPosition(int position) {
        this.position = position;
    }

    /** Returns the bytes between two positions. */
    public byte[] getData(int start, int length) {
        byte[] data = new byte[length];
        System.arraycopy(buffer, start, data, 0, length);
        return data;
    }

    /** Skips the value of the field whose tag was just read; false for an end-group tag. */
    public boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                i();
                return true;
            case 2: {
                int size = readRawVarint32();
                checkAvailable(size);
                position += size;
                return true;
            }
            case 3:
                // Skips fields until the matching end-group (skipField returns false) or the end
                // of input; a consumes the end-group tag itself.
                while (true) {
                    int next = a();
                    if (next == 0 || !skipField(next)) {
                        break;
                    }
                }
                return true;
            case 4:
                return false;
            case 5:
                h();
                return true;
            default:
                throw new IllegalArgumentException("Protocol message tag had invalid wire type.");
        }
    }

    public int readRawVarint32() {
        // Keeps the low 32 bits, so the ten-byte encoding of a negative int32 reads back as the
        // right negative int.
        return (int) readRawVarint64();
    }

    public long readRawVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            checkAvailable(1);
            byte b = buffer[position++];
            // Each byte gives seven bits, least significant group first: bytes AC 02 give 0x2C |
            // 0x02 << 7 = 300.
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Ten bytes that all have the top bit set go beyond the 64 bits a varint may hold.
        throw new IllegalArgumentException("CodedInputStream encountered a malformed varint.");
    }

    private void checkAvailable(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        // Written as size > limit - position rather than position + size > limit, so a huge size
        // cannot overflow the int sum.
        if (size > limit - position) {
            throw new IllegalArgumentException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
    }
}
