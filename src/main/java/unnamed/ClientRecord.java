/*
 * Declares the survey record's client part, holding platform and OS sub-messages with a presence
 * bit field. Through dynamicMethod it gives the message runtime the schema, new instances, a
 * builder, the default instance and the parser.
 */
package unnamed;

/** The client part of a survey record: platform and OS information. */
public final class ClientRecord extends ProtoMessage2 implements MessageSchemaOwner {

    public static final ClientRecord DEFAULT_INSTANCE;
    public int bitField0;
    public PlatformInfo platformInfo;
    public OsInfo osInfo;

    static {
        ClientRecord instance = new ClientRecord();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ClientRecord.class, instance);
    }


    private ClientRecord() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operations 1 and 2 fall to the default and return null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ClientRecord();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is fetched from the base class on each call rather than cached here.
                return ProtoMessage2.parser(ClientRecord.class);
            default:
                return null;
        }
    }
}
