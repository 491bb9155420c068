/*
 * Protocol-buffer message holding one nested uuid message. dynamicMethod answers the runtime's
 * reflective requests for the schema, instances, builders, the default instance and the parser.
 * wireBytes writes the uuid only when its presence bit is set.
 */
package unnamed;

/** A protocol-buffer message with the fields uuid, presenceBits. */
public final class AuditTokenPayload extends ProtoMessage2 implements MessageSchemaOwner {
    public static final AuditTokenPayload DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new AuditTokenPayload();
        ProtoMessage2.registerDefaultInstance(AuditTokenPayload.class, DEFAULT_INSTANCE);
    }

    private AuditTokenPayload() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation minus one selects the answer: 1 gives the initialized flag 1, 3 the schema, 4
        // a new instance, 5 a builder, 6 the default instance and 7 the parser. Other numbers give
        // null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"uuid", "presenceBits"});
            case 3:
                return new AuditTokenPayload();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once, under the class lock. The volatile field lets later
                // calls return it without locking.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (AuditTokenPayload.class) {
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

    public Object uuid;
    public int presenceBits;

    /** Field 1 the UUID message, when set. */
    @Override
    protected byte[] wireBytes() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // With presenceBits 1 the uuid message's serialized bytes become length-delimited field 1,
        // and with 0 nothing is written. The cast means uuid must be a ProtoMessage2 whenever the
        // bit is set.
        if ((presenceBits & 1) != 0) {
            WireFormat2.writeBytes(out, 1, ((ProtoMessage2) uuid).toByteArray());
        }
        return out.toByteArray();
    }
}
