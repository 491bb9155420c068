/*
 * A protobuf-style message with one language string, empty by default. The static block registers
 * its shared default instance, and dynamicMethod answers the runtime's numbered requests for
 * schema, new instance, builder, default and parser.
 */
package unnamed;

/** The language of the device. */
public final class LocaleInfo extends ProtoMessage2 implements MessageSchemaOwner {

    public static final LocaleInfo DEFAULT_INSTANCE;
    public String language = "";

    static {
        LocaleInfo instance = new LocaleInfo();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(LocaleInfo.class, instance);
    }


    private LocaleInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The selector is shifted down by one before the switch, so method 4 lands on case 3 and
        // yields a fresh instance; selectors outside the cases give null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new LocaleInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(LocaleInfo.class);
            default:
                return null;
        }
    }
}
