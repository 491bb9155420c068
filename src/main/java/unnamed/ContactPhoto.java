/*
 * A generated protocol-buffer message with an int source and an Object url, plus a default
 * instance registered at class load. dynamicMethod maps shifted operation codes to the schema, new
 * instances, a builder, the default, or a single lazily built parser. Operation 2 and any unknown
 * code fall to the default branch and return null.
 */
package unnamed;

/** A protocol-buffer message with the fields source, url. */
public final class ContactPhoto extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ContactPhoto DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new ContactPhoto();
        ProtoMessage2.registerDefaultInstance(ContactPhoto.class, DEFAULT_INSTANCE);
    }

    private ContactPhoto() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"source", "url"});
            case 3:
                return new ContactPhoto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is published through a volatile field and rechecked inside the class
                // lock, so concurrent first calls still create only one ParserFactory.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (ContactPhoto.class) {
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

    public int source;
    public int bitField;
    public Object url;
}
