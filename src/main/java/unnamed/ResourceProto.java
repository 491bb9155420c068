/*
 * A promotion resource message whose three fields are other messages. Its numbered runtime
 * operations are answered by dynamicMethod, in the same way as ResourceIdProto.
 */
package unnamed;

/** A promotion resource: its id, UI config and item list. */
public final class ResourceProto extends ProtoMessage2 implements MessageSchemaOwner {

    public static final ResourceProto DEFAULT_INSTANCE;
    /**
     * All three message fields stay null until set; the class gives them no empty defaults.
     */
    public ResourceIdProto resourceId;
    public UiConfig uiConfig;
    public ItemListHolder itemList;

    static {
        ResourceProto instance = new ResourceProto();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ResourceProto.class, instance);
    }


    private ResourceProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // After the shift, 3 gives the schema info, 4 a new instance, 5 a builder, 6 the default
        // and 7 the parser. 1, 2 and other codes give null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResourceProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ResourceProto.class);
            default:
                return null;
        }
    }
}
