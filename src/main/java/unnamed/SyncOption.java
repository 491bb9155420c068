/*
 * Message type with one boolean field, enabled. dynamicMethod maps the selector minus one to a
 * case: 1 returns the byte 1, 3 schema info with a one-entry field array, 4 a new instance, 5 a
 * builder, 6 the default instance, and 7 the lazily created parser. 2 and unknown selectors return
 * null.
 */
package unnamed;

public final class SyncOption extends ProtoMessage2 implements MessageSchemaOwner {

    private static volatile ProtoParser PARSER;
    public static final SyncOption DEFAULT_INSTANCE;
    public boolean enabled;

    static {
        // The static block registers the default instance before any dynamicMethod call can return
        // it.
        SyncOption instance = new SyncOption();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(SyncOption.class, (ProtoMessage2)instance);
    }

    private SyncOption() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        ProtoParser parser;
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] fields = new Object[]{""};
                SyncOption defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo((MessageSchemaOwner)defaultInstance, "", fields);
            case 3:
                return new SyncOption();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized(SyncOption.class) {
                        // Checked again under the lock so that concurrent first calls build just
                        // one parser.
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
}
