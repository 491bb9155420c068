/*
 * Proto message with a shared default instance registered when the class loads; dynamicMethod
 * serves generated-message operations from it.
 */
package unnamed;

/** The stored promotions config. */
public final class StoredConfig extends ProtoMessage2 implements MessageSchemaOwner {

    public static final StoredConfig DEFAULT_INSTANCE;


    static {
        StoredConfig instance = new StoredConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(StoredConfig.class, instance);
    }


    private StoredConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The method number is shifted down by one: 3 gives a RawSchemaInfo over the default, 4 a
        // new instance, 5 a builder, 6 the default, 7 the class parser; others give null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StoredConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(StoredConfig.class);
            default:
                return null;
        }
    }
}
