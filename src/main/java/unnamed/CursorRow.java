/*
 * A message type whose default instance is registered at class load. Its numbered dispatch method
 * a(int, Object) answers the same requests as in CurrencyAmount, minus method 1.
 */
package unnamed;

/** One row read from an SMS cursor: sender address, body, time and the message id. */
public final class CursorRow extends qkq implements MessageSchemaOwner {

    public static final CursorRow DEFAULT_INSTANCE;
    public int bitField0;
    public String address = "";
    public String body = "";
    /**
     * Stays null until set.
     */
    public TimestampMessage timestamp;
    public long id;

    static {
        CursorRow instance = new CursorRow();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(CursorRow.class, instance);
    }


    private CursorRow() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The numbers are shifted by one: 3 gives the schema, 4 a new instance, 5 a builder, 6 the
        // default instance and 7 the parser. Methods 1 and 2 fall through to null.
        switch (method - 1) {
            case 2:
                // The schema lists no fields.
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CursorRow();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser comes from ProtoMessage2 for this class; none is cached here.
                return ProtoMessage2.parser(CursorRow.class);
            default:
                return null;
        }
    }
}
