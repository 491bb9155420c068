/*
 * Names the microapp behind a plugin call. For every call it hands on, the plugin host sets id to
 * the microapp id and ownerId to the peer's owner id; both are empty by default.
 */
package unnamed;

/** Metadata of a microapp a plugin request comes from: the microapp's id and its owner's id. */
public final class MicroappMetadata extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Operation 7 builds this lazily with double-checked locking. Being volatile makes a parser
     * assigned inside the lock visible to threads that read it outside the lock, and the second
     * read inside the lock keeps two racing threads from each building one.
     */
    private static volatile ProtoParser PARSER;
    public static final MicroappMetadata DEFAULT_INSTANCE;

    public int bitField0;
    public String id = "";
    public String ownerId = "";
    private MicroappMetadata() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MicroappMetadata();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MicroappMetadata.class) {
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
        DEFAULT_INSTANCE = new MicroappMetadata();
        ProtoMessage2.registerDefaultInstance(MicroappMetadata.class, DEFAULT_INSTANCE);
    }
}
