/*
 * Generated-style lite message holding an ExtensionDetails. dynamicMethod dispatches on an
 * operation number that is offset by one. A static initializer builds and registers the default
 * instance, which every builder, the parser and the schema info start from.
 */
package unnamed;

/** Extension message attached to an autocomplete result, wrapping its details. */
public final class ExtensionWrapper extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ExtensionWrapper DEFAULT_INSTANCE;

    public int bitField0;
    public ExtensionDetails details;

    private ExtensionWrapper() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The offset of one means operation 1 lands in case 0. Operation 2, or any number outside
        // 1 to 7, returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExtensionWrapper();
            case 4:
                // Each call gives a new builder started from the default instance, never from this
                // message.
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lazy parser uses the same double-checked pattern as ExtensionDetails: it
                // reads the volatile field once, then checks again under the class lock, so only
                // one parser is ever stored.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionWrapper.class) {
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
        // Creating and registering the instance at class load means DEFAULT_INSTANCE is never null
        // when dynamicMethod reads it.
        DEFAULT_INSTANCE = new ExtensionWrapper();
        ProtoMessage2.registerDefaultInstance(ExtensionWrapper.class, DEFAULT_INSTANCE);
    }
}
