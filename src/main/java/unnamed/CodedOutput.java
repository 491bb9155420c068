/*
 * Encodes fields in protocol buffer wire format at a moving position inside a range of a
 * caller-owned array. Each field writer emits a tag, then the value as a varint, as a
 * little-endian fixed-width word, or as a length prefix followed by bytes. A nested message is
 * sized through getSerializedSize and then written through writeTo on this same output, so the two
 * must agree. Every byte passes through writeRawByte or writeRawBytes, which check the limit
 * first.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Writes protocol buffer wire format into a fixed byte array. Running out of room throws
 * {@link OutOfSpaceException}.
 */
public final class CodedOutput {
    /**
     * The wire types fill the low three bits of every tag.
     */
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_START_GROUP = 3;
    private static final int WIRETYPE_END_GROUP = 4;
    private static final int WIRETYPE_FIXED32 = 5;

    private final byte[] buffer;
    /**
     * One past the last writable index; position never goes beyond it.
     */
    private final int limit;
    private int position;
    /** The writer that wraps this output, if any. */
    public Object wrapper;
    /** Same role as {@link #wrapper}, for writers that link themselves under this name. */
    public Object writer;

    /**
     * limit is offset plus length; wrap passes offset 0, so there limit equals buffer.length.
     */
    private CodedOutput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** An output writing into all of {@code buffer}. */
    public static CodedOutput wrap(byte[] buffer) {
        return new CodedOutput(buffer, 0, buffer.length);
    }

    /** Bytes still free in the buffer. */
    public int spaceLeft() {
        // Can reach 0 but never goes negative, because every write checks the limit first.
        return limit - position;
    }

    public void writeTag(int fieldNumber, int wireType) {
        // For example, field 2 with wire type 2 gives (2 << 3) | 2 = 18, written as the single
        // varint byte 0x12.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeUInt32NoTag(value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeUInt64NoTag(value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        writeFixed32NoTag(value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        writeFixed64NoTag(value);
    }

    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        // A bool is one varint byte, 0 or 1, written directly because it never needs a
        // continuation byte.
        writeRawByte(value ? 1 : 0);
    }

    public void writeFloat(int fieldNumber, float value) {
        // Raw bits keep NaN payloads exactly; the word then goes out as four little-endian bytes.
        writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeDouble(int fieldNumber, double value) {
        writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeBytesNoTag(value);
    }

    public void writeBytes(int fieldNumber, ByteSequence value) {
        // The sequence is copied into a ByteString and then written like any other bytes field.
        writeBytes(fieldNumber, ByteString.copyFrom(value.toByteArray()));
    }

    /** Writes a nested message as a length-delimited field. */
    public void writeMessage(int fieldNumber, LiteMessage message) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // The prefix is the size reported before writing; if writeTo emits a different byte count,
        // the enclosing data no longer parses.
        writeUInt32NoTag(message.getSerializedSize());
        try {
            // writeTo writes through this same output, so its bytes follow the size prefix
            // directly.
            message.writeTo(this);
        } catch (java.io.IOException e) {
            // Writing into this array fails only for lack of room, which is unchecked here.
            throw new IllegalStateException(e);
        }
    }

    /** Writes a MessageSet item (group 1) holding type id {@code fieldNumber} and the message. */
    public void writeMessageSetExtension(int fieldNumber, LiteMessage message) {
        writeTag(1, WIRETYPE_START_GROUP);
        writeUInt32(2, fieldNumber);
        writeMessage(3, message);
        // The end tag must use the same field number, 1, as the start tag, or a reader cannot
        // close the group.
        writeTag(1, WIRETYPE_END_GROUP);
    }

    /** Writes a MessageSet item whose message is already encoded in {@code value}. */
    public void writeRawMessageSetExtension(int fieldNumber, ByteString value) {
        writeTag(1, WIRETYPE_START_GROUP);
        writeUInt32(2, fieldNumber);
        writeBytes(3, value);
        // Same layout as writeMessageSetExtension, except that field 3 gets the given bytes as
        // they are.
        writeTag(1, WIRETYPE_END_GROUP);
    }

    public void writeBytesNoTag(ByteString value) {
        // The size comes before the bytes, so a reader knows where the field ends.
        writeUInt32NoTag(value.size());
        writeRawBytes(value.toByteArray());
    }

    /** Negative values are sign-extended to ten bytes, as the wire format requires. */
    public void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // Widening to long sign-extends, so the 64-bit varint carries all the high one bits;
            // -1, for example, takes ten bytes.
            writeUInt64NoTag(value);
        }
    }

    public void writeUInt32NoTag(int value) {
        // Emits seven bits at a time, lowest group first, setting 0x80 on every byte but the last;
        // 300 gives 0xAC then 0x02. The unsigned shift makes a negative int finish after five
        // bytes instead of looping forever.
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeUInt64NoTag(long value) {
        // Same scheme over 64 bits; a negative value always fills ten bytes, since its top bit is
        // set.
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) {
            // Little-endian: byte i holds bits 8i to 8i+7, so 0x01020304 goes out as 04 03 02 01;
            // writeRawByte keeps only the low eight bits.
            writeRawByte(value >> (8 * i));
        }
    }

    public void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            // Same little-endian order over eight bytes; the cast to int keeps the bits that
            // writeRawByte then truncates to one byte.
            writeRawByte((int) (value >> (8 * i)));
        }
    }

    public void writeRawBytes(byte[] bytes) {
        // The check comes before the copy, so a write that does not fit leaves both position and
        // buffer unchanged.
        if (limit - position < bytes.length) {
            throw outOfSpace();
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    private void writeRawByte(int value) {
        // Multi-byte writers check each byte, so running out partway leaves the earlier bytes of
        // that value written and position advanced.
        if (position >= limit) {
            throw outOfSpace();
        }
        // The cast keeps the low eight bits, so callers may pass wider ints.
        buffer[position++] = (byte) value;
    }

    /** Thrown when the buffer has no room left for a write. */
    public static final class OutOfSpaceException extends IllegalStateException {
        /**
         * Only this class creates it, and because it is unchecked, the writers need no throws
         * clause.
         */
        OutOfSpaceException(String message) {
            super(message);
        }
    }

    private OutOfSpaceException outOfSpace() {
        // The message records position and limit at the moment of failure, for diagnosis.
        return new OutOfSpaceException("CodedOutput was writing to a flat byte array and ran out of space"
                + " (pos " + position + ", limit " + limit + ")");
    }
}
