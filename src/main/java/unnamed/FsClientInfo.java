/*
 * Message holding a count, a name and a type. dynamicMethod serves its schema, default instance,
 * fresh instances, builder and a lazily created parser by index.
 */
package unnamed;

public final class FsClientInfo extends ProtoMessage2 implements MessageSchemaOwner {
    private FsClientInfo() {}
    public int count;
    public String name = "";
    public int type;

    static {
        // Assigns DEFAULT_INSTANCE above its declaration, which Java permits for a blank final
        // assigned by simple name in a static initializer; the same instance is then passed to
        // ProtoMessage2.z.
        ProtoMessage2.z(FsClientInfo.class, DEFAULT_INSTANCE = new FsClientInfo());
    }

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema array holds three strings followed by
                // EnumVerifier3.CLIENT_INFO_VERIFIER, its only non-string entry.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumVerifier3.CLIENT_INFO_VERIFIER});
            case 3:
                return new FsClientInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FsClientInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 7:
                return null;
            default:
                return null;
        }
    }

    public static final FsClientInfo DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
}
