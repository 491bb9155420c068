/*
 * Lite protocol message of a person sent to the Flutter plugin; the repeated fields start as a
 * shared empty list, and the parser is created lazily on first request.
 */
package unnamed;

/** A protocol-buffer message with the fields names, emails, phoneNumbers, labeledPhones, photoUrls, presenceBits, profileId, metadata, inAppTargets. */
public final class PersonPayload extends ProtoMessage2 implements MessageSchemaOwner {
    public static final PersonPayload DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new PersonPayload();
        ProtoMessage2.registerDefaultInstance(PersonPayload.class, DEFAULT_INSTANCE);
    }

    private PersonPayload() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Numbered from 1: 1 answers initialized, 3 schema info, 4 a new instance, 5 a builder, 6
        // the default, 7 the parser; other numbers return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Lists the nine field names in the order the fields are declared below.
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"names", "emails", "phoneNumbers", "labeledPhones", "photoUrls", "presenceBits", "profileId", "metadata", "inAppTargets"});
            case 3:
                return new PersonPayload();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile is read into a local once on the fast path
                // and read again under the class lock, so only one parser is created.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (PersonPayload.class) {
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

    /**
     * Every repeated field starts as the same shared empty list instance.
     */
    public ProtoList names = EmptyList2.EMPTY;
    public ProtoList emails = EmptyList2.EMPTY;
    public ProtoList phoneNumbers = EmptyList2.EMPTY;
    public ProtoList labeledPhones = EmptyList2.EMPTY;
    public ProtoList photoUrls = EmptyList2.EMPTY;
    public int presenceBits;
    public Object profileId;
    public Object metadata;
    public ProtoList inAppTargets = EmptyList2.EMPTY;
}
