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
}
