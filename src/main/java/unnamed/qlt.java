/*
 * Gives nano messages one shared way to write, size and re-emit their fields. A subclass writes
 * and sizes its known fields, then calls up here so the unknown fields it kept while parsing are
 * added after them. While parsing, a subclass's mergeFrom passes each tag it does not recognize to
 * storeUnknownField. That method copies the field's raw bytes from the input into UnknownFields,
 * so a later write replays them unchanged. toByteArray sizes the message first and allocates
 * exactly that many bytes, so writeTo must produce the same byte count that computeSerializedSize
 * reported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the small "nano" protocol buffer messages: fields are plain public members, and each
 * message writes, sizes and reads its own fields. Fields a message does not know are kept in
 * {@link #unknownFieldData} and written again after the known ones.
 */
public abstract class qlt {
    /** Size computed by the last {@link #getSerializedSize}, or -1. */
    protected volatile int cachedSize = -1;
    /** Unknown fields read by {@link #storeUnknownField}; null when there were none. */
    protected UnknownFields unknownFieldData;

    /** Reads fields from {@code input} until its end or an end-group tag. */
    public abstract qlt mergeFrom(qlq input);

    /** Size of the unknown fields; subclasses add their own. */
    protected int computeSerializedSize() {
        return unknownFieldData == null ? 0 : unknownFieldData.size();
    }

    /** Writes the unknown fields; subclasses write theirs first. */
    public void writeTo(qlr output) throws qls {
        if (unknownFieldData != null) {
            unknownFieldData.writeTo(output);
        }
    }

    /** Computes and caches the encoded size. */
    public final int getSerializedSize() {
        // Recomputes every time, even when a size is cached, so a caller that changed fields gets
        // the current size; the result also refreshes cachedSize for getCachedSize.
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    /** The size cached by the last {@link #getSerializedSize}, computing it if none is. */
    public final int getCachedSize() {
        // A negative value means no size was ever computed; otherwise the cached size is returned
        // as it was at the last getSerializedSize call, without walking the fields again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Keeps the field whose tag was just read as unknown data. Returns false for an end-group tag,
     * which ends the message.
     */
    protected final boolean storeUnknownField(qlq input, int tag) {
        // The position is taken after the tag was read, so the saved bytes cover only the field's
        // value; the tag is kept separately and written back in front of them.
        int start = input.getPosition();
        // A false result means an end-group tag: nothing is stored, and the caller's read loop
        // stops.
        if (!input.skipField(tag)) {
            return false;
        }
        // Created only on the first unknown field, so a message that has none keeps this null and
        // computeSerializedSize adds 0 for it.
        if (unknownFieldData == null) {
            unknownFieldData = new UnknownFields();
        }
        unknownFieldData.add(tag, input.getData(start, input.getPosition() - start));
        return true;
    }

    /** Encodes {@code message}. */
    public static byte[] toByteArray(qlt message) {
        // The array is exactly the computed size, so any disagreement between sizing and writing
        // surfaces as qls, which is rethrown below as an unchecked exception.
        byte[] bytes = new byte[message.getSerializedSize()];
        try {
            message.writeTo(new qlr(bytes));
        } catch (qls e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        return bytes;
    }

    /** Reads {@code bytes} into {@code message} and returns it. */
    public static <T extends qlt> T mergeFrom(T message, byte[] bytes) {
        // Wraps the bytes in a reader and lets the message's own mergeFrom consume them; the same
        // instance is returned so calls can be chained.
        qlq input = new qlq(bytes);
        message.mergeFrom(input);
        return message;
    }

    /** Unknown fields in the order read, each kept as its tag and its encoded value. */
    public static final class UnknownFields {
        private final List<Integer> tags = new ArrayList<>();
        private final List<byte[]> values = new ArrayList<>();

        void add(int tag, byte[] value) {
            tags.add(tag);
            values.add(value);
        }

        /** True when no field is held. */
        public boolean a() {
            return tags.isEmpty();
        }

        int size() {
            int size = 0;
            for (int i = 0; i < tags.size(); i++) {
                // Each entry costs its tag's varint length plus its stored value bytes, matching
                // what writeTo emits; for example, tag 8 (one varint byte) with a 1-byte value
                // adds 2.
                size += qlr.varint32Size(tags.get(i)) + values.get(i).length;
            }
            return size;
        }

        void writeTo(qlr output) throws qls {
            for (int i = 0; i < tags.size(); i++) {
                output.writeRawVarint64(tags.get(i));
                output.writeRawBytes(values.get(i));
            }
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof UnknownFields)) {
                return false;
            }
            UnknownFields that = (UnknownFields) other;
            // Equal tag lists also mean equal counts, because add always appends to both lists, so
            // indexing that.values by i below stays in range.
            if (!tags.equals(that.tags)) {
                return false;
            }
            for (int i = 0; i < values.size(); i++) {
                if (!Arrays.equals(values.get(i), that.values.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds each value's content hash into the tag-list hash in order, so objects that
            // equals treats as equal get equal hashes.
            int result = tags.hashCode();
            for (byte[] value : values) {
                result = 31 * result + Arrays.hashCode(value);
            }
            return result;
        }
    }
}
