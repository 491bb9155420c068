/*
 * Protocol-buffer message storing a UUID as two 64-bit halves, each with its own presence bit.
 * dynamicMethod serves the runtime's reflective requests for the schema, instances, builders, the
 * default instance and the parser. wireBytes emits only the halves whose bits are set.
 */
package unnamed;

/** A protocol-buffer message with the fields presenceBits, mostSignificantBits, leastSignificantBits. */
public final class AuditUuid extends ProtoMessage2 implements MessageSchemaOwner {
    public static final AuditUuid DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new AuditUuid();
        ProtoMessage2.registerDefaultInstance(AuditUuid.class, DEFAULT_INSTANCE);
    }

    private AuditUuid() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation minus one selects the answer: 1 returns the initialized flag 1, 3 the schema
        // with presenceBits listed first, 4 a new instance, 5 a builder, 6 the default instance
        // and 7 the parser. Anything else returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"presenceBits", "mostSignificantBits", "leastSignificantBits"});
            case 3:
                return new AuditUuid();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the single parser under the class lock, with the volatile field
                // allowing lock-free reads after publication.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (AuditUuid.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    public int presenceBits;
    public Object mostSignificantBits;
    public Object leastSignificantBits;

    /** Field 1 the most and 2 the least significant half of the UUID (int64), when set. */
    @Override
    protected byte[] wireBytes() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Each bit controls one field independently. presenceBits 3 writes fields 1 and 2,
        // presenceBits 2 writes only field 2, and 0 writes nothing. Values are read through
        // Number, so any boxed integer type works.
        if ((presenceBits & 1) != 0) {
            WireFormat2.writeInt64(out, 1, ((Number) mostSignificantBits).longValue());
        }
        if ((presenceBits & 2) != 0) {
            WireFormat2.writeInt64(out, 2, ((Number) leastSignificantBits).longValue());
        }
        return out.toByteArray();
    }
}
