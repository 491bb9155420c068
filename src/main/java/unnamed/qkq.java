/*
 * Abstract message base that routes the runtime's dynamicMethod calls to a subclass's a and keeps
 * unknown fields in a qkr. Parsing (y and its wrappers w, t, u) copies the input bytes into a new
 * mutable instance and then freezes it, while D and copyForWrite build copies from
 * newMutableInstance plus copyContent. E picks a parse path by whether the registered default is a
 * qkq.
 */
package unnamed;

/**
 * The base of generated protocol-buffer messages. Subclasses answer {@link #a} for the operations
 * the runtime needs (3: schema, 4: new instance, 5: builder, 6: default instance, 7: parser) and
 * register their default instance with {@link #I}. {@link #g} encodes the message's fields and
 * parsing fills them as {@link ProtoMessage2} does; wire data that matches no field is kept in
 * {@link #unknownFields} and written back.
 */
public abstract class qkq extends qjc {
    /** Fields kept as encoded bytes. */
    public qkr unknownFields = qkr.a;

    /** Whether this message can still be changed (it is a builder's private copy). */
    public final boolean B() {
        return isMutable();
    }

    /** Answers one runtime operation (see the class comment); null when not supported. */
    protected abstract Object a(int method, Object arg);

    /** Registers the default instance of a message class. */
    public static void I(Class type, qkq defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** The registered default instance of a message class, loading the class if needed. */
    static qkq defaultFor(Class type) {
        return (qkq) getDefaultInstance(type);
    }

    /** The parser of a message class. */
    public static qlu E(Class type) {
        ProtoMessage2 registered = (ProtoMessage2) getDefaultInstance(type);
        if (!(registered instanceof qkq)) {
            // A message of the other short-named runtimes parses through ProtoMessage2.
            return (data, registry) -> ProtoMessage2.parseFrom(registered, data, registry);
        }
        qkq defaultInstance = (qkq) registered;
        return (data, registry) -> y(defaultInstance, data, 0, data.length, registry);
    }

    @Override
    protected Object dynamicMethod(int method, Object arg) {
        // Bridges the inherited dynamicMethod hook to a, so a subclass implements only a.
        return a(method, arg);
    }

    @Override
    byte[] unknownFieldBytes() {
        return unknownFields.toByteArray();
    }

    @Override
    void setUnknownFieldBytes(byte[] bytes) {
        // An empty array maps back to the shared qkr.a rather than a new object, so all messages
        // with no unknown fields share it.
        unknownFields = bytes.length == 0 ? qkr.a : new qkr(bytes);
    }

    /** A builder of this message's type. */
    public qkl k() {
        // Relies on the subclass answering code 5 with a qkl; a null answer gives null, and any
        // other type throws ClassCastException.
        return (qkl) a(5, null);
    }

    /** A builder ({@link qkl}) that starts from a copy of this message's content. */
    public qkl D() {
        qkl builder = new qkl((qkq) getDefaultInstance(getClass()));
        // The builder's own instance, made from the default, is replaced by a copy of this
        // message, so changes through the builder never reach this one.
        builder.b = copyForWrite();
        return builder;
    }

    /** A new, changeable copy of this message: its own fields and the wire bytes it holds. */
    final qkq copyForWrite() {
        qkq copy = (qkq) newMutableInstance();
        copyContent(this, copy);
        return copy;
    }

    @Override
    public byte[] g() {
        return wireBytes();
    }

    /** Parses bytes into a new message of the default instance's type. */
    public static qkq y(qkq defaultInstance, byte[] data, int offset, int length, qke registry) throws qlf {
        // The bounds are checked with int arithmetic; e.g. offset 2 and length 5 on a 6-byte array
        // give 7 > 6 and throw qlf.
        if (offset < 0 || length < 0 || offset + length > data.length) {
            throw new qlf("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        qkq message = (qkq) defaultInstance.newMutableInstance();
        // A zero length skips setWireBytes and leaves a blank message; a failure inside
        // setWireBytes is rethrown as qlf with the same text.
        if (length > 0) {
            try {
                message.setWireBytes(java.util.Arrays.copyOfRange(data, offset, offset + length));
            } catch (IllegalArgumentException e) {
                throw new qlf(e.getMessage());
            }
        }
        // Frozen before return, so a parsed message behaves like a built one and must go through a
        // builder to change.
        message.makeImmutable();
        return message;
    }

    /** Parses a whole byte array. */
    public static qkq w(qkq defaultInstance, byte[] data, qke registry) throws qlf {
        return N(y(defaultInstance, data, 0, data.length, registry));
    }

    /** Parses a whole byte array with no extensions. */
    public static qkq t(qkq defaultInstance, byte[] data) throws qlf {
        return w(defaultInstance, data, qke.a);
    }

    /** Parses the bytes of a bytes field. */
    public static qkq u(qkq defaultInstance, qjs data, qke registry) throws qlf {
        // toByteArray hands over a copy, so parsing never shares the qjs's internal array.
        return w(defaultInstance, data.toByteArray(), registry);
    }

    /** Returns the message after checking it is initialized (these messages have no required fields). */
    public static qkq N(qkq message) {
        return message;
    }

    /** A modifiable copy of a list field, with room to grow. */
    public static qkz A(qkz list) {
        int size = list.size();
        // Doubles the size, or uses 10 for an empty list; e.g. 4 elements give capacity 8 and 0
        // elements give 10.
        return list.d(size == 0 ? 10 : size * 2);
    }

    /** A modifiable copy of a list field, with room to grow. */
    public static qkz B(qkz list) {
        return A(list);
    }
}
