/*
 * Protocol message that holds a key's type URL, value and material type. One default instance is
 * created and registered when the class loads. dynamicMethod returns it, fresh instances,
 * builders, schema info, or the parser that ProtoMessage2 provides.
 */
package unnamed;

/** The key material of a keyset key: its type URL, value and material type. */
public final class KeyDataProto extends ProtoMessage2 implements MessageSchemaOwner {

    public static final KeyDataProto DEFAULT_INSTANCE;
    public String typeUrl = "";
    public Object value;
    public int keyMaterialType;

    static {
        KeyDataProto instance = new KeyDataProto();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(KeyDataProto.class, instance);
    }


    private KeyDataProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The method number is shifted down by one, so case 2 handles method 3, and methods 1 and
        // 2 fall through to null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeyDataProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser comes from ProtoMessage2.parser rather than from a field of this
                // class.
                return ProtoMessage2.parser(KeyDataProto.class);
            default:
                return null;
        }
    }
}
