/*
 * A message with no field besides bitField0, so each instance carries only that int. The default
 * instance is registered at class load and is also reachable as defaultInstance. dynamicMethod
 * maps codes to a flag byte, the schema, a new instance, a builder, the default or a shared
 * parser.
 */
package unnamed;

/** Settings a plugin is launched with. */
public final class PluginSettings extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PluginSettings DEFAULT_INSTANCE;
    /** Same instance as {@link #DEFAULT_INSTANCE}. */
    public static final PluginSettings defaultInstance;

    public int bitField0;

    private PluginSettings() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // After the shift, codes 1 and 3 to 7 have cases; code 2 returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PluginSettings();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy means the volatile PARSER is read once on the fast path, and the
                // lock is taken only while no parser exists yet.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PluginSettings.class) {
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
        DEFAULT_INSTANCE = new PluginSettings();
        defaultInstance = DEFAULT_INSTANCE;
        // Registration comes last, after both static fields refer to the new instance.
        ProtoMessage2.registerDefaultInstance(PluginSettings.class, DEFAULT_INSTANCE);
    }
}
