/*
 * Message carrying two integers, code and flags, and two strings, name and value. dynamicMethod
 * serves its default instance, schema, fresh instances, builder and a parser created on first use.
 */
package unnamed;

public final class FsDeviceInfo extends ProtoMessage2 implements MessageSchemaOwner {
    private FsDeviceInfo() {}
    public int code;
    public int flags;
    public String name = "";
    public String value = "";

    static {
        ProtoMessage2.z(FsDeviceInfo.class, DEFAULT_INSTANCE = new FsDeviceInfo());
    }

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema array holds four strings and then EnumVerifier3.DEVICE_INFO_VERIFIER,
                // the only non-string entry.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EnumVerifier3.DEVICE_INFO_VERIFIER});
            case 3:
                return new FsDeviceInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // Double-checked locking: the volatile PARSER is checked again under the class
                // lock, so concurrent first callers create only one ParserFactory and later
                // callers skip the lock.
                if (parser == null) {
                    synchronized (FsDeviceInfo.class) {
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

    public static final FsDeviceInfo DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
}
