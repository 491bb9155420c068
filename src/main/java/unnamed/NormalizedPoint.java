/*
 * Protobuf-style message with two double coordinates and a presence bitfield. BarcodeProto holds
 * it in its point field. It uses the same dynamicMethod op scheme as the other messages, including
 * a parser created once per class under double-checked locking.
 */
package unnamed;

public final class NormalizedPoint extends ProtoMessage2 implements MessageSchemaOwner {
    private NormalizedPoint() {
    }

    public static final NormalizedPoint DEFAULT_INSTANCE;

    private static volatile ProtoParser PARSER;

    public int bitField0;
    public double x;
    public double y;

    static {
        // The default instance is assigned before registration, so the registry never sees a null
        // DEFAULT_INSTANCE.
        NormalizedPoint defaultInstance = new NormalizedPoint();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(NormalizedPoint.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(final int methodToInvoke, Object arg1) {
        // Ops are shifted down by one. Op 1 returns byte 1, op 3 a MessageInfo built from three
        // schema entries, op 4 a new point, op 5 a builder, op 6 the default and op 7 the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                };

                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NormalizedPoint();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile PARSER read avoids locking after the first creation, and the
                // re-check inside the lock keeps one factory.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NormalizedPoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
