package unnamed;

/** A protocol-buffer message with the fields id, type. */
public final class PersonIdProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PersonIdProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PersonIdProto();
        GeneratedMessageLite.registerDefaultInstance(PersonIdProto.class, DEFAULT_INSTANCE);
    }

    private PersonIdProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"id", "type"});
            case 3:
                return new PersonIdProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(PersonIdProto.class);
            default:
                return null;
        }
    }

    public String id = "";
    /** The id's kind, numbered as {@code BasePopulousListener.toIdTypeName} reads it. */
    public int type;
}
