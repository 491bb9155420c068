/*
 * Declares a message with an untyped extra field, a kind, key and value strings and a list of
 * items, registered with one default and served through the selector switch in dynamicMethod.
 */
package unnamed;

public final class KeyValueRecord extends ProtoMessage implements MessageAccessor {
    public static final KeyValueRecord DEFAULT_INSTANCE = new KeyValueRecord();
    public Object extra;
    private int bits;
    public int kind = 0;
    public String key = "";
    public String value = "";
    /**
     * Starts as the shared ProtoArrayList.EMPTY, so every new record, the default included, points
     * at the same list object.
     */
    public ProtoList items = ProtoArrayList.EMPTY;

    static {
        ProtoMessage.registerDefault(KeyValueRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", PayloadHolder.class, Section.class, "", "", "", Attachment.class});
            case 3:
                return new KeyValueRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(KeyValueRecord.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private KeyValueRecord() {}
}
