/*
 * Protobuf-lite message with the fields entry and valueCase. Its parser is created lazily on first
 * request and shared by all threads.
 */
package unnamed;

/** A protocol-buffer message with the fields entry, valueCase. */
public final class ResultRow extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ResultRow DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new ResultRow();
        ProtoMessage2.registerDefaultInstance(ResultRow.class, DEFAULT_INSTANCE);
    }

    private ResultRow() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Dispatches on operation minus 1; any value without a case gives null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"entry", "valueCase"});
            case 3:
                return new ResultRow();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: parser is volatile, read once into a local and checked
                // again under the class lock, so only one ParserFactory is ever built and stored.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (ResultRow.class) {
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

    public Object entry;
    public int valueCase;
}
