/*
 * Generated-style lite message whose behaviour is reached through dynamicMethod, a switch keyed by
 * an operation number. The static initializer creates the default instance and registers it with
 * ProtoMessage2. That instance then seeds builders, the parser and the schema info.
 */
package unnamed;

/** Details of an autocomplete result extension; bit 1 of {@link #bits} marks the timing as set. */
public final class ExtensionDetails extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ExtensionDetails DEFAULT_INSTANCE;

    public int bits;
    public EventTiming timing;

    private ExtensionDetails() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations are numbered from 1, so operation 1 maps to case 0. Operation 2, and any
        // number outside 1 to 7, falls to default and returns null.
        switch (operation - 1) {
            case 0:
                // The same value 1 is returned on every call, whatever the message holds.
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExtensionDetails();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking. Because PARSER is
                // volatile, the stored parser is visible to other threads, and only one is ever
                // stored.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionDetails.class) {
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
        // Runs when the class loads, before any operation can return DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ExtensionDetails();
        ProtoMessage2.registerDefaultInstance(ExtensionDetails.class, DEFAULT_INSTANCE);
    }
}
