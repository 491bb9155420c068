/*
 * Adapts protobuf-style field writes onto a CodedOutput: each typed method forwards the field
 * number and value with the encoding for its type, while messages and groups write their own
 * framing and then recurse through the schema back into this writer. Every write method casts the
 * delegate to CodedOutput, so they need one as delegate; the other constructors hold a map of
 * ChannelKeyValue pairs, a SoundPool, a wrapped target or any object, which callers must cast back
 * themselves.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoWriter {
    public final Object delegate;

    public ProtoWriter(WrappedTarget target) {
        this.delegate = target;
    }

    public ProtoWriter(CodedOutput output) {
        this.delegate = output;
        // Each construction overwrites output.wrapper, so an output points back to the most recent
        // writer built on it.
        output.wrapper = this;
    }

    public ProtoWriter(Set set) {
        this.delegate = new HashMap();
        // Pairs with equal keys overwrite each other, leaving the one met last in the set's
        // iteration order.
        for (ChannelKeyValue next : (Set<ChannelKeyValue>) set) {
            ((Map) this.delegate).put(next.key, next.value);
        }
    }

    public ProtoWriter(Object delegate) {
        this.delegate = delegate;
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutput) this.delegate).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString byteString) throws IOException {
        ((CodedOutput) this.delegate).writeBytes(fieldNumber, byteString);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        ((CodedOutput) this.delegate).writeDouble(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.delegate).writeInt32(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.delegate).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.delegate).writeFixed64(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        ((CodedOutput) this.delegate).writeFloat(fieldNumber, value);
    }

    /**
     * Wire type 3 opens the group and 4 closes it under the same field number; a group has no
     * length prefix, so only the closing tag marks where it ends.
     */
    public final void writeGroup(int fieldNumber, Object message, MessageSchema schema) throws IOException {
        AbstractLiteMessage liteMessage = (AbstractLiteMessage) message;
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(liteMessage, this);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.delegate).writeInt32(fieldNumber, value);
    }

    /**
     * int64 and uint64 share one varint encoding, so writeUInt64 writes the same bytes.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.delegate).writeUInt64(fieldNumber, value);
    }

    /**
     * Wire type 2 is length-delimited: the size from getSerializedSize must equal the bytes
     * schema.writeTo then writes, or readers misplace every later field.
     */
    public final void writeMessage(int fieldNumber, Object message, MessageSchema schema) throws IOException {
        AbstractLiteMessage liteMessage = (AbstractLiteMessage) message;
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(liteMessage.getSerializedSize(schema));
        schema.writeTo(liteMessage, this);
    }

    /**
     * sfixed64 has the same eight-byte layout as fixed64; only the declared field type differs.
     */
    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.delegate).writeFixed64(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.delegate).writeFixed32(fieldNumber, value);
    }

    /**
     * A ByteString is written raw as already-encoded bytes; any other value must be a LiteMessage,
     * or the cast throws.
     */
    public final void writeLazyValue(int fieldNumber, Object value) throws IOException {
        if (value instanceof ByteString) {
            ((CodedOutput) this.delegate).writeRawMessageSetExtension(fieldNumber, (ByteString) value);
        } else {
            ((CodedOutput) this.delegate).writeMessageSetExtension(fieldNumber, (LiteMessage) value);
        }
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.delegate).writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.delegate).writeUInt64(fieldNumber, value);
    }

    // ZigZag-encodes the signed value before writing it as unsigned
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.delegate).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Example: -1 gives all ones XOR -2, which is 1; 1 gives 2; -3 gives 5; so small magnitudes of
     * either sign stay short as varints.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.delegate).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeString(int fieldNumber, String str) throws IOException {
        ((CodedOutput) this.delegate).writeString(fieldNumber, str);
    }

    /**
     * Builds a SoundPool that plays at most one stream at a time; the write methods cannot be used
     * on this instance.
     */
    public ProtoWriter() {
        SoundPool soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(4).build()).build();
        this.delegate = soundPool;
    }
}
