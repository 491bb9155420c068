/*
 * A message with a type, a version, a platform list and a version code. The static block creates
 * and registers the default instance, and dynamicMethod serves the base class's numbered requests.
 */
package unnamed;

/** The app library information of a survey record: its type, version, version code and platforms. */
public final class OsInfo extends ProtoMessage2 implements MessageSchemaOwner {

    public static final OsInfo DEFAULT_INSTANCE;
    public int type;
    public String version = "";
    /** The platform numbers (a repeated enum field); the frozen empty list until one is added. */
    public ProtoList platforms = EmptyList2.EMPTY;
    public int versionCode;

    static {
        // Registration happens in the static initializer, so the default instance exists before
        // dynamicMethod can return it.
        OsInfo instance = new OsInfo();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(OsInfo.class, instance);
    }


    private OsInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Requests are numbered from 1. After subtracting 1, 2 gives schema info, 3 a new message,
        // 4 a builder, 5 the default instance and 6 the parser from ProtoMessage2. Unlisted
        // numbers give null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new OsInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(OsInfo.class);
            default:
                return null;
        }
    }
}
