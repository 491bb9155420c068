/*
 * Lite protocol message storing one microapp permission grant as two enum numbers plus presence
 * bits; PermissionStore reads permissionType and state when writing preferences.
 */
package unnamed;

/** A microapp permission's grant: the permission type and its state (enum numbers). */
public final class PermissionGrant extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PermissionGrant DEFAULT_INSTANCE;

    public int bitField0;
    public int permissionType;
    public int state;
    private PermissionGrant() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation numbers start at 1: 1 reports initialized, 3 schema info, 4 a new instance, 5
        // a builder, 6 the default instance, 7 the shared parser; 2 and unknown numbers return
        // null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PermissionGrant();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile into a local means the fast path reads it only once; the
                // second read under the lock keeps two threads from each creating a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PermissionGrant.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new PermissionGrant();
        ProtoMessage2.registerDefaultInstance(PermissionGrant.class, DEFAULT_INSTANCE);
    }
}
