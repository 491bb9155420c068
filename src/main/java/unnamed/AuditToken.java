/*
 * Protocol-buffer message holding one nested payload. dynamicMethod serves the runtime's
 * reflective requests: the schema, new instances, builders, the default instance and a lazily
 * created parser. wireBytes encodes the payload only when its presence bit is set.
 */
package unnamed;

/** A protocol-buffer message with the fields payload, presenceBits. */
public final class AuditToken extends ProtoMessage2 implements MessageSchemaOwner {
    public static final AuditToken DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new AuditToken();
        ProtoMessage2.registerDefaultInstance(AuditToken.class, DEFAULT_INSTANCE);
    }

    private AuditToken() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation numbers are shifted down by one: 1 returns the initialized flag 1, 3 the
        // schema, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser. Any
        // other number returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"payload", "presenceBits"});
            case 3:
                return new AuditToken();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read under the class lock ensures only one parser is ever created
                // and published.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (AuditToken.class) {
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

    public Object payload;
    public int presenceBits;

    /** Field 1 the payload message, when set. */
    @Override
    protected byte[] wireBytes() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Bit 0 of presenceBits marks the payload as set. With presenceBits 0 the output is empty,
        // and with 1 the payload's own bytes are written as length-delimited field 1, so payload
        // must then be a ProtoMessage2.
        if ((presenceBits & 1) != 0) {
            WireFormat2.writeBytes(out, 1, ((ProtoMessage2) payload).toByteArray());
        }
        return out.toByteArray();
    }
}
