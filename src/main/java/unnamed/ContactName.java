/*
 * A generated protocol-buffer message with one field, displayName, and a default instance that is
 * created and registered when the class loads. The message runtime reaches the class only through
 * dynamicMethod. That method maps an operation code to a constant byte, the schema, a fresh
 * instance, a builder, the shared default, or a parser that is created once.
 */
package unnamed;

/** A protocol-buffer message with the fields displayName. */
public final class ContactName extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ContactName DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new ContactName();
        ProtoMessage2.registerDefaultInstance(ContactName.class, DEFAULT_INSTANCE);
    }

    private ContactName() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Codes are shifted down by one, so operation 1 reaches case 0. Operation 2, which would
        // be case 1, and any unknown code return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"displayName"});
            case 3:
                return new ContactName();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. Because the field is volatile, readers skip the
                // lock once a parser exists. The second read under the lock stops two racing
                // threads from each creating and storing their own parser.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (ContactName.class) {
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

    public int bitField;
    public Object displayName;
}
