/*
 * Declares a message type with int flags, a mode that starts at 0, a boolean enabled and an
 * untyped payload, answered through one dispatch switch. Its schema table lists the StyleSpec,
 * ClearcutEventTerm, ComponentPayload and AndroidPermissionTerm classes, and ItemList's schema
 * table lists this class in turn. Instances come from the new-instance branch or from the
 * registered default instance.
 */
package unnamed;

public final class ComponentConfig extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ComponentConfig DEFAULT_INSTANCE;
    public int flags;
    public int mode = 0;
    public boolean enabled;
    public Object payload;

    private ComponentConfig() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation picks schema info, a new instance, a builder, the default instance or the parser
        switch (operation - 1) {
            default:
                return null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                {
                    // Eight slots, four strings followed by four class references, handed together
                    // with the default instance to RawSchemaInfo.
                    Object[] objects = new Object[8];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = "";
                    objects[4] = StyleSpec.class;
                    objects[5] = ClearcutEventTerm.class;
                    objects[6] = ComponentPayload.class;
                    objects[7] = AndroidPermissionTerm.class;
                    return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new ComponentConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        if (parser == null) {
            synchronized (ComponentConfig.class) {
                parser = PARSER;
                if (parser == null) {
                    // Built from DEFAULT_INSTANCE and stored before the lock is released, so every
                    // later caller takes the fast path and skips the lock.
                    parser = new ParserFactory(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        ComponentConfig instance = new ComponentConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ComponentConfig.class, instance);
    }
}
