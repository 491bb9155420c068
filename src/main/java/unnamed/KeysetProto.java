/*
 * Protobuf-style message holding a primary key id and a key list, with one shared default instance
 * registered when the class loads.
 */
package unnamed;

/** A keyset: its keys and the id of the primary key. */
public final class KeysetProto extends ProtoMessage2 implements MessageSchemaOwner {

    public static final KeysetProto DEFAULT_INSTANCE;
    public int primaryKeyId;
    public KeyList keys = new KeyList();

    static {
        KeysetProto instance = new KeysetProto();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(KeysetProto.class, instance);
    }


    private KeysetProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch is on method minus one. So method 3 gives schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser; any other number returns null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeysetProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(KeysetProto.class);
            default:
                return null;
        }
    }
}
