/*
 * Message for a device contact's names, phonebook label and source id; the public constructor
 * fills those fields, while the private one, used for the default and for operation 4, keeps the
 * declared initial values.
 */
package unnamed;

/** A named entry of a device contact: display, given and family names, the phonebook label and its source id. */
public final class ContactEntry extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ContactEntry DEFAULT_INSTANCE;

    public String displayName = "";
    public String givenName = "";
    public String familyName = "";
    public String phonebookLabel = "";
    public SourceId sourceId;
    public int bitField0;

    public ContactEntry(String displayName, String givenName, String familyName, String phonebookLabel, SourceId sourceId) {
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.phonebookLabel = phonebookLabel;
        this.sourceId = sourceId;
    }

    private ContactEntry() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations are one-based: 1 gives byte 1, 3 schema info, 4 a new instance, 5 a builder
        // over the default, 6 the default, and 7 the cached parser; 2 and other values give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ContactEntry();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once, locks only if it is unset, then rechecks inside
                // the lock so that concurrent first calls share one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Created and registered when the class loads, so operation 6 never returns null.
        DEFAULT_INSTANCE = new ContactEntry();
        ProtoMessage2.registerDefaultInstance(ContactEntry.class, DEFAULT_INSTANCE);
    }
}
