package unnamed;

/**
 * Device-enforcement server response (protobuf-lite): the serialized signed
 * {@link EnforcementInstructions}, present when bit 0 of {@link #bitField0} is set.
 */
public final class ServerResponse extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ServerResponse DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    public int bitField0;
    public ByteString instructionsBytes;

    static {
        ServerResponse defaultInstance = new ServerResponse();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(ServerResponse.class, defaultInstance);
    }

    private ServerResponse() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000",
                        new Object[]{"bitField0", "instructionsBytes"});
            case 3:
                return new ServerResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser p = parser;
                if (p == null) {
                    synchronized (ServerResponse.class) {
                        p = parser;
                        if (p == null) {
                            parser = p = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return p;
            }
            default:
                return null;
        }
    }

    /** A builder of this message type. */
    public EventMessageBuilder k() {
        return new EventMessageBuilder<>(DEFAULT_INSTANCE);
    }

    /** The encoding: field 1 the instruction bytes, when bit 0 is set. */
    @Override
    protected byte[] wireBytes() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        if ((bitField0 & 1) != 0 && instructionsBytes != null) {
            WireFormat2.writeBytes(out, 1, instructionsBytes.toByteArray());
        }
        return out.toByteArray();
    }

    /** Reads the instruction bytes back. */
    @Override
    protected void setWireBytes(byte[] bytes) {
        super.setWireBytes(bytes);
        WireFormat2.readFields(bytes, new WireFormat2.FieldVisitor() {
            @Override
            public void varint(int field, long value) {
            }

            @Override
            public void bytes(int field, byte[] value) {
                if (field == 1) {
                    instructionsBytes = ByteString.copyFrom(value);
                    bitField0 |= 1;
                }
            }
        });
    }
}
