/*
 * Holds one APDU's three parts as final fields. parse reads them from bytes, and toBytes writes
 * them back in the same layout, so parse(x.toBytes()) gives the same type, id and data. build and
 * create are plain factories that keep the given array without copying it.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A LiteX APDU: message type, message id and data. On the wire it is the type byte, the id (2
 * bytes), the data length (2 bytes) and the data.
 */
public final class LiteXApduBuilder {
    public final byte[] data;
    public final short messageId;
    public final byte messageType;

    private LiteXApduBuilder(byte[] data, short messageId, byte messageType) {
        this.data = data;
        this.messageId = messageId;
        this.messageType = messageType;
    }

    public static LiteXApduBuilder build(byte[] data, short messageId, byte messageType) {
        return new LiteXApduBuilder(data, messageId, messageType);
    }

    /** Same as {@link #build}. */
    public static LiteXApduBuilder create(byte[] data, short messageId, byte messageType) {
        return build(data, messageId, messageType);
    }

    /** Reads an APDU; throws {@link LiteXResponseException} if it is malformed. */
    public static LiteXApduBuilder parse(byte[] apdu) throws LiteXResponseException {
        // Five bytes is the fixed header, so an APDU exactly five bytes long is valid and carries
        // empty data.
        if (apdu == null || apdu.length < 5) {
            throw new LiteXResponseException("LiteX APDU too short");
        }
        ByteBuffer buffer = ByteBuffer.wrap(apdu);
        byte type = buffer.get();
        short id = buffer.getShort();
        // Read as unsigned, so bytes 0xFF 0xFF mean 65535 rather than -1; ByteBuffer is
        // big-endian, so 0x00 0x03 means 3.
        int length = buffer.getShort() & 0xffff;
        // Bytes past the declared length are ignored; fewer bytes than it is an error.
        if (buffer.remaining() < length) {
            throw new LiteXResponseException("LiteX APDU truncated");
        }
        byte[] data = new byte[length];
        buffer.get(data);
        return new LiteXApduBuilder(data, id, type);
    }

    public byte[] toBytes() {
        return ByteBuffer.allocate(5 + data.length).put(messageType).putShort(messageId)
                .putShort((short) data.length).put(data).array();
    }
}
