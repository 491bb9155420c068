/*
 * A message with one string id, empty by default. Its numbered runtime operations are answered by
 * dynamicMethod.
 */
package unnamed;

/** The id of a promotion resource. */
public final class ResourceIdProto extends ProtoMessage2 implements MessageSchemaOwner {

    public static final ResourceIdProto DEFAULT_INSTANCE;
    public String id = "";

    static {
        // Registered at class load, so the default instance exists before any caller asks for it.
        ResourceIdProto instance = new ResourceIdProto();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ResourceIdProto.class, instance);
    }


    /**
     * Private, so only this class creates instances: the static block and dynamicMethod.
     */
    private ResourceIdProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes shift down by one: 3 gives the schema info (empty info string, no objects), 4 a
        // new instance, 5 a builder, 6 the default and 7 the parser. 1, 2 and any others return
        // null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResourceIdProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ResourceIdProto.class);
            default:
                return null;
        }
    }
}
