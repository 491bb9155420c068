/*
 * Proto-style message with a bit field and one boolean, registered as its class's default instance
 * when the class loads.
 */
package unnamed;

/** A flag setting: whether it is enabled. */
public final class FlagMessage extends ProtoMessage2 implements MessageSchemaOwner {

    public static final FlagMessage DEFAULT_INSTANCE;
    public int bitField;
    public boolean enabledFlag;

    static {
        FlagMessage instance = new FlagMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(FlagMessage.class, instance);
    }


    private FlagMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Switches on method minus one: values 3 to 7 return, in turn, schema info with an empty
        // descriptor, a new instance, a builder, the default instance and a parser; anything else
        // gives null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FlagMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(FlagMessage.class);
            default:
                return null;
        }
    }
}
