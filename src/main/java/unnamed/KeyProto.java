/*
 * Protocol message that describes one keyset key: its key data, status, id and output prefix type,
 * plus a name, a type and two bit fields. The default instance is built and registered while the
 * class loads. dynamicMethod serves it along with fresh instances, builders, schema info and the
 * parser from ProtoMessage2.
 */
package unnamed;

/** A key of a keyset: its data, status, id and output prefix type. */
public final class KeyProto extends ProtoMessage2 implements MessageSchemaOwner {

    public static final KeyProto DEFAULT_INSTANCE;
    public int bitField;
    public int presenceBits;
    /**
     * Stays null until it is set, since no default KeyDataProto is assigned.
     */
    public KeyDataProto keyData;
    public int status;
    public int keyId;
    public int outputPrefixType;
    public String name = "";
    public int type;

    static {
        KeyProto instance = new KeyProto();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(KeyProto.class, instance);
    }


    private KeyProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method minus one picks the case, so method 4 builds a new KeyProto and unknown numbers
        // give null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeyProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(KeyProto.class);
            default:
                return null;
        }
    }
}
