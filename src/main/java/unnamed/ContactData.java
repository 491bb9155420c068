/*
 * Message with contact info, a primary flag and a one-of data field tracked by dataCase;
 * dynamicMethod serves the message runtime's numbered operations.
 */
package unnamed;

/** A protocol-buffer message with the fields contactInfo, primary, data, dataCase. */
public final class ContactData extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ContactData DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new ContactData();
        ProtoMessage2.registerDefaultInstance(ContactData.class, DEFAULT_INSTANCE);
    }

    private ContactData() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations are one-based: 1 gives byte 1, 3 schema info naming the fields in order, 4 a
        // new instance, 5 a builder, 6 the default, and 7 the parser; other values give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"contactInfo", "primary", "data", "dataCase"});
            case 3:
                return new ContactData();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field builds the parser at most once,
                // even when several threads ask at the same time.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (ContactData.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    public Object contactInfo;
    public int bitField;
    public boolean primary;
    public Object data;
    public int dataCase;
}
