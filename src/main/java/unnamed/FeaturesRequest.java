/*
 * Message carrying a microapp id; the static block builds and registers the default instance
 * before any other use, and dynamicMethod answers the runtime's operations from it.
 */
package unnamed;

/** Asks the microapps service which features a microapp is allowed: the microapp's id. */
public final class FeaturesRequest extends ProtoMessage2 implements MessageSchemaOwner {
    public static final FeaturesRequest DEFAULT_INSTANCE;

    public String microappId = "";

    private FeaturesRequest() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations are numbered from 1, so case 0 is operation 1, which returns 1, and
        // operations 3 through 7 give the schema info, a new instance, a builder, the default
        // instance and the parser; operation 2 and unknown operations give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FeaturesRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(FeaturesRequest.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new FeaturesRequest();
        ProtoMessage2.registerDefaultInstance(FeaturesRequest.class, DEFAULT_INSTANCE);
    }
}
