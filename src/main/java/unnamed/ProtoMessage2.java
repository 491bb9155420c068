/*
 * Parsing runs from parseFrom to parsePartialFrom, which checks the wire data, asks the default
 * instance for a fresh message (operation 4), fills it with setWireBytes, freezes it, and then
 * checks required fields (operation 1). Subclasses register default instances in a shared static
 * map from their static initializers, and getDefaultInstance forces that initializer to run. Every
 * output, size, equality and hash call encodes anew through wireBytes. The mutable flag, cleared
 * only by makeImmutable, decides whether hashCode caches.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class of the generated protobuf-lite messages. Each message registers its default
 * instance, answers the numbered {@link #dynamicMethod} operations (1 is-initialized, 3 message
 * info, 4 new instance, 5 new builder, 6 default instance, 7 parser) and inherits the parse,
 * copy and hashing helpers here. {@link #toByteArray()} writes the message's fields and parsing
 * fills them ({@link FieldCodec} says how they are numbered and encoded); wire data that matches
 * no field is kept and written back. Equality and hashing follow the encoding.
 */
public abstract class ProtoMessage2 implements MessageSchemaOwner, LiteMessage, SerializableMessage {
    /**
     * Keyed by exact class and shared across threads, hence the concurrent map; a second
     * registration for a class replaces the first.
     */
    private static final Map<Class<?>, ProtoMessage2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Cached hash code; 0 means not computed yet. */
    public int memoizedHash;
    /** Same cache as {@link #memoizedHash}, under the name some callers use. */
    public int memoizedHashCode;
    /**
     * Starts true; makeImmutable is the only code here that changes it, and nothing here sets it
     * back.
     */
    private boolean mutable = true;
    private byte[] unknownBytes = new byte[0];

    /**
     * The message's encoding: its fields as {@link FieldCodec} numbers them, then the wire data
     * that matched none of them. Messages that encode themselves answer here.
     */
    protected byte[] wireBytes() {
        return FieldCodec.write(this);
    }

    /**
     * Makes the message hold what the wire data says ({@link FieldCodec}); messages that read
     * their fields themselves read them here. Throws {@link IllegalArgumentException} for
     * malformed data.
     */
    protected void setWireBytes(byte[] bytes) {
        FieldCodec.read(this, bytes);
    }

    /** The wire data that matched none of the message's fields (all of it for self-encoding ones). */
    byte[] unknownFieldBytes() {
        return unknownBytes;
    }

    /** Replaces the unknown wire data. */
    void setUnknownFieldBytes(byte[] bytes) {
        unknownBytes = bytes;
    }

    /** Copies the message's own fields and unknown bytes into another of its type, for a write. */
    static void copyContent(ProtoMessage2 from, ProtoMessage2 to) {
        // Copies the fields before the unknown bytes; the clone gives the target an array of its
        // own.
        ProtoBuilder.copyFields(from, to, false);
        to.setUnknownFieldBytes(from.unknownFieldBytes().clone());
    }

    /** Runs one of the numbered generated-message operations. */
    protected abstract Object dynamicMethod(int method, Object arg);

    /** Records the default instance of a message class and freezes it. */
    public static void registerDefaultInstance(Class<?> type, ProtoMessage2 instance) {
        // Freezing before the put means any instance read from the map is already frozen and
        // caches its hash.
        instance.makeImmutable();
        DEFAULT_INSTANCES.put(type, instance);
    }

    /** Same as {@link #registerDefaultInstance}. */
    public static void registerDefault(Class<?> type, ProtoMessage2 instance) {
        registerDefaultInstance(type, instance);
    }

    /** Same as {@link #registerDefaultInstance}. */
    public static void z(Class<?> type, ProtoMessage2 instance) {
        registerDefaultInstance(type, instance);
    }

    /** Returns the registered default instance of a message class, loading the class if needed. */
    @SuppressWarnings("unchecked")
    public static <T extends ProtoMessage2> T getDefaultInstance(Class<T> type) {
        // A miss can mean the class's static initializer has not run yet, since that is where
        // registration happens.
        ProtoMessage2 instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                // Passing true runs the static initializer, which for classes like ProtoEntry
                // registers the default instance.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                // The Class object is already in hand, so looking it up by name is not expected to
                // fail.
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        // A class that is still missing after initialization never registers, and that is reported
        // rather than returned as null.
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return (T) instance;
    }

    /** Returns a parser for a message class. */
    public static <T extends ProtoMessage2> ParserFactory parser(Class<T> type) {
        // Resolving the default first makes an unregistered class fail here with
        // IllegalStateException.
        ProtoMessage2 instance = getDefaultInstance(type);
        return new ParserFactory(instance);
    }

    /** Same as {@link #parser}. */
    public static <T extends ProtoMessage2> ParserFactory getParser(Class<T> type) {
        return parser(type);
    }

    /** Same as {@link #parser}. */
    public static <T extends ProtoMessage2> ParserFactory parserFor(Class<T> type) {
        return parser(type);
    }

    /** Same as {@link #parser}. */
    public static <T extends ProtoMessage2> ParserFactory createParser(Class<T> type) {
        return parser(type);
    }

    /** Parses a whole byte array into a new message of the default instance's type. */
    public static <T extends ProtoMessage2> T parseFrom(T defaultInstance, byte[] bytes)
            throws ProtoParseException {
        // Takes the whole array with no registry, then rejects a message that is missing required
        // fields.
        return checkInitialized(parsePartialFrom(defaultInstance, bytes, 0, bytes.length, null));
    }

    /** Parses a whole byte array; the extension registry is not needed for these messages. */
    public static <T extends ProtoMessage2> T parseFrom(T defaultInstance, byte[] bytes, Object registry)
            throws ProtoParseException {
        // The registry argument is dropped.
        return parseFrom(defaultInstance, bytes);
    }

    /** Parses {@code length} bytes from {@code offset}. */
    public static <T extends ProtoMessage2> T parseFrom(
            T defaultInstance, byte[] bytes, int offset, int length, Object registry)
            throws ProtoParseException {
        return checkInitialized(parsePartialFrom(defaultInstance, bytes, offset, length, registry));
    }

    /**
     * Parses {@code length} bytes from {@code offset} without the initialization check. The bytes
     * must be well-formed protobuf wire data.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ProtoMessage2> T parsePartialFrom(
            T defaultInstance, byte[] bytes, int offset, int length, Object registry)
            throws ProtoParseException {
        // Example: a 10-byte array with offset 4 and length 7 reaches 11, past the end, and
        // throws; a null array throws NullPointerException at bytes.length.
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
        }
        // Walking the whole range first makes malformed data fail as ProtoParseException before
        // any message is created; -1 marks the top level, outside any group.
        checkWireFormat(bytes, offset, offset + length, -1);
        // The subclass's operation 4 supplies the empty message; setWireBytes then receives a
        // fresh copy of just the range, not the caller's array.
        T message = (T) defaultInstance.newMutableInstance();
        ((ProtoMessage2) message).setWireBytes(Arrays.copyOfRange(bytes, offset, offset + length));
        // Parsed messages come back frozen, so their hash codes are cached.
        message.makeImmutable();
        return message;
    }

    /** Throws if the message is missing required fields; otherwise returns it. */
    public static <T extends ProtoMessage2> T checkInitialized(T message) throws ProtoParseException {
        // A null message passes through unchanged.
        if (message != null && !message.isInitialized()) {
            throw new ProtoParseException("Message was missing required fields.");
        }
        return message;
    }

    /** Same as {@link #checkInitialized}. */
    public static <T extends ProtoMessage2> T checkMessageInitialized(T message) throws ProtoParseException {
        return checkInitialized(message);
    }

    /** Same as {@link #checkInitialized}. */
    public static <T extends ProtoMessage2> T assertInitialized(T message) throws ProtoParseException {
        return checkInitialized(message);
    }

    /** Returns a modifiable copy of a repeated field with room to grow. */
    @SuppressWarnings("unchecked")
    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        EmptyList2<E> copy = new EmptyList2<>();
        copy.addAll(list);
        return copy;
    }

    /** Same as {@link #mutableCopy}. */
    public static <E> ProtoList<E> mutableCopyOf(ProtoList<E> list) {
        return mutableCopy(list);
    }

    /** Same as {@link #mutableCopy}. */
    public static <E> ProtoList<E> makeMutableCopy(ProtoList<E> list) {
        return mutableCopy(list);
    }

    /** Whether required fields are set, as reported by the generated code. */
    public final boolean isInitialized() {
        Object result = dynamicMethod(1, null);
        // Only a Byte other than 1 reports missing fields; null or any non-Byte result, as
        // ProtoEntry gives for operation 1, counts as initialized.
        return !(result instanceof Byte) || (Byte) result == 1;
    }

    /** Whether this message may still be written to. */
    public final boolean isMutable() {
        return mutable;
    }

    /** Freezes this message; a builder copies it before the next write. */
    public final void makeImmutable() {
        mutable = false;
    }

    /** Creates a new, empty, mutable message of the same type. */
    @SuppressWarnings("unchecked")
    public final <T extends ProtoMessage2> T newMutableInstance() {
        // Relies on the subclass answering operation 4; the cast is unchecked, so a wrong type
        // surfaces at the caller.
        return (T) dynamicMethod(4, null);
    }

    /** Same as {@link #newMutableInstance()}. */
    public final <T extends ProtoMessage2> T createInstance() {
        return newMutableInstance();
    }

    /** Creates a builder for this message type. */
    @SuppressWarnings("unchecked")
    public final <B> B newBuilder() {
        return (B) dynamicMethod(5, null);
    }

    /** Same as {@link #newBuilder()}. */
    public final <B> B createBuilder() {
        return newBuilder();
    }

    /** Returns the serialized form of this message. */
    public final byte[] toByteArray() {
        // Cloning gives the caller an array of its own, whatever wireBytes hands back.
        return wireBytes().clone();
    }

    /** Returns the serialized form of this message as a byte sequence. */
    public final ByteSequence toByteSequence() {
        return ByteSequence.copyFrom(wireBytes());
    }

    /** Same as {@link #serializedSize()}. */
    @Override
    public int getSerializedSize() {
        // Each size query encodes the whole message to measure it.
        return wireBytes().length;
    }

    /** Writes the serialized form of this message. */
    @Override
    public void writeTo(CodedOutput output) throws java.io.IOException {
        output.writeRawBytes(wireBytes());
    }

    /** Returns the number of bytes {@link #toByteArray()} yields. */
    public final int serializedSize() {
        return wireBytes().length;
    }

    /** The encoded size of this message as measured by {@code schema}. */
    public final int serializedSize(MessageSchema schema) {
        return schema.serializedSize(this);
    }

    /** Whether the hash code is computed every time instead of being cached. */
    public final boolean usesUncachedHash() {
        // A mutable message may still change, so a cached hash could go stale; only frozen
        // messages cache.
        return mutable;
    }

    /**
     * Computes the hash code from the message's encoding and the fields the encoding does not
     * carry, so that equal messages ({@link #equals}) hash alike.
     */
    public final int computeHash() {
        // Example: a class hash C and an encoding hash E give C * 31 + E; each compared field then
        // multiplies the total by 53 and adds its value's hash, or 0 for null. Overflow wraps, as
        // int arithmetic does.
        int hash = getClass().hashCode() * 31 + Arrays.hashCode(wireBytes());
        // compared holds the fields the encoding does not carry, the same ones equals checks,
        // which keeps equal messages hashing alike.
        for (Field field : FieldCodec.schema(getClass()).compared) {
            try {
                Object value = field.get(this);
                hash = hash * 53 + (value == null ? 0 : value.hashCode());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return hash;
    }

    /** Same as {@link #computeHash()}. */
    public final int computeHashCode() {
        return computeHash();
    }

    @Override
    public int hashCode() {
        if (usesUncachedHash()) {
            return computeHash();
        }
        // 0 marks an empty cache, so a message whose hash really is 0 recomputes it on every call.
        if (memoizedHash == 0) {
            memoizedHash = computeHash();
            // Both cache fields are kept in step for callers that read either name.
            memoizedHashCode = memoizedHash;
        }
        return memoizedHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals a parent-class
        // instance.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ProtoMessage2 that = (ProtoMessage2) other;
        // The encodings must match byte for byte before the other fields are looked at.
        if (!Arrays.equals(wireBytes(), that.wireBytes())) {
            return false;
        }
        // Fields outside the encoding are compared next with Objects.equals, where null matches
        // null.
        for (Field field : FieldCodec.schema(getClass()).compared) {
            try {
                if (!java.util.Objects.equals(field.get(this), field.get(that))) {
                    return false;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    /**
     * Walks wire data from {@code pos} to {@code limit} and throws if it is malformed. A group is
     * read until its end tag, whose field number is {@code group} (-1 outside a group).
     */
    private static int checkWireFormat(byte[] b, int pos, int limit, int group) throws ProtoParseException {
        // Each pass reads a tag varint, then skips the field's payload by its wire type: tag >>> 3
        // is the field number and tag & 7 is the type. Example: tag byte 0x12 gives field 2, type
        // 2.
        while (pos < limit) {
            long[] read = readVarint(b, pos, limit);
            long tag = read[0];
            pos = (int) read[1];
            int field = (int) (tag >>> 3);
            if (field == 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
            switch ((int) (tag & 7)) {
                case 0:
                    pos = (int) readVarint(b, pos, limit)[1];
                    break;
                case 1:
                    // Types 1 and 5 skip 8 and 4 bytes without reading them; the check after the
                    // switch catches a skip that runs past the limit.
                    pos += 8;
                    break;
                case 2: {
                    long[] len = readVarint(b, pos, limit);
                    // The length must fit in what remains after the length varint. Example: 0x12
                    // 0x03 needs three more bytes. The payload is skipped whole, not walked into.
                    if (len[0] < 0 || len[0] > limit - len[1]) {
                        throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
                    }
                    pos = (int) (len[1] + len[0]);
                    break;
                }
                case 3:
                    // A start-group tag recurses with its field number, so the matching end tag
                    // returns the position just after it.
                    pos = checkWireFormat(b, pos, limit, field);
                    break;
                case 4:
                    // An end tag must name the group being read; at the top level, group is -1.
                    if (field != group) {
                        throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                    }
                    return pos;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
            if (pos > limit) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
            }
        }
        // Reaching the limit inside a group means the group's end tag is missing.
        if (group != -1) {
            throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
        }
        return pos;
    }

    /** Reads a varint at {@code pos}; returns the value and the position after it. */
    private static long[] readVarint(byte[] b, int pos, int limit) throws ProtoParseException {
        long value = 0;
        // Each byte adds its low 7 bits, lowest group first, and a clear high bit ends the varint.
        // Example: 0x96 0x01 gives 0x16 + (1 << 7) = 150 after two bytes. Shifts run from 0 to 63,
        // so a varint still continuing after ten bytes throws.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= limit) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte current = b[pos++];
            value |= (long) (current & 0x7f) << shift;
            if ((current & 0x80) == 0) {
                return new long[] {value, pos};
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }
}
