package unnamed;

/**
 * Enforcement instructions (protobuf-lite): the {@link EnforcementAction} number, its expiration
 * and optional instruction options. Bits of {@link #bitField0}: 1 options, 2 action,
 * 8 expiration.
 */
public final class EnforcementInstructions extends ProtoMessage2 implements MessageSchemaOwner {
    public static final EnforcementInstructions DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    public int bitField0;
    public int action;
    public Timestamp expiration;
    public InstructionOptions options;

    static {
        EnforcementInstructions defaultInstance = new EnforcementInstructions();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(EnforcementInstructions.class, defaultInstance);
    }

    private EnforcementInstructions() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "",
                        new Object[]{"bitField0", "options", "action", "expiration"});
            case 3:
                return new EnforcementInstructions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser p = parser;
                if (p == null) {
                    synchronized (EnforcementInstructions.class) {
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
