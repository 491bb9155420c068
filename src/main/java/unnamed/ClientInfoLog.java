/*
 * Declares the event client-info message and how it is built. prepare stamps the fixed library
 * version onto a message, and the nested Builder appends option tags. dynamicMethod gives the
 * message runtime the schema, new instances, that Builder, the default instance and a lazily made
 * shared parser. The default instance is created and registered when the class loads.
 */
package unnamed;

/** Client info of a logged event: limit type (bit 1, zero-based), limit (bit 2), sequence info (bit 4), slot name (bit 8), slot label (bit 16), library version (bit 32), mode (bit 256, zero-based) and the option tags. */
public final class ClientInfoLog extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ClientInfoLog DEFAULT_INSTANCE;
    /** Same instance as {@link #DEFAULT_INSTANCE}. */
    public static final ClientInfoLog defaultInstance;

    public int bits;
    public int limitType;
    public int limit;
    public SequenceInfo sequenceInfo;
    public String name = "";
    public String label = "";
    public long libraryVersion;
    public int mode;
    public java.util.List<String> tags = new java.util.ArrayList<>();
    private ClientInfoLog() {}

    /** Marks the library version as present (bit 32) with its fixed value. */
    public static void prepare(ClientInfoLog msg) {
        // The OR keeps any presence bits already set and adds only bit 32.
        msg.bits |= 32;
        msg.libraryVersion = 685488117L;
    }

    /** Builder that can also add the option tags. */
    public static final class Builder extends ProtoBuilder<ClientInfoLog> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        /** Appends the tags to the message being built. */
        public Builder addAllTags(java.util.List<String> values) {
            // makeMutable runs first whenever the message reports itself not mutable, before any
            // write.
            if (!message.isMutable()) {
                makeMutable();
            }
            // A new list of the old tags plus the given values replaces the field, so the previous
            // list object is left unchanged; for example, [a] plus [b, c] gives [a, b, c].
            java.util.List<String> copy = new java.util.ArrayList<>(message.tags);
            copy.addAll(values);
            message.tags = copy;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientInfoLog();
            case 4:
                // Returns this Builder rather than a plain ProtoBuilder, so builders obtained from
                // the runtime have addAllTags.
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses the same double-checked locking on the volatile field, so one parser is
                // made and shared.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfoLog.class) {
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
        DEFAULT_INSTANCE = new ClientInfoLog();
        defaultInstance = DEFAULT_INSTANCE;
        ProtoMessage2.registerDefaultInstance(ClientInfoLog.class, DEFAULT_INSTANCE);
    }
}
