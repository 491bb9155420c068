/*
 * Message class with a lazily created parser and a default instance registered during class
 * initialization. The dispatch method serves schema info, new instances, builders, the default
 * instance and the parser by operation number.
 */
package unnamed;

/** Logged form of a sampler: its type (bit 1) and the caching (bit 2) or probability sampler details. */
public final class SamplerProto extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * volatile so the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile ProtoParser PARSER;
    public static final SamplerProto DEFAULT_INSTANCE;

    public int bitField;
    public int samplerType;
    public CachingSamplerProto cachingSampler;
    public Object probabilitySampler;

    private SamplerProto() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations are numbered from 1, so operation 1 is case 0 and answers the byte 1;
        // unmatched numbers give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SamplerProto();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // The first check avoids locking once the parser exists; the second, inside the
                // lock, stops two threads from each creating one.
                if (parser == null) {
                    synchronized (SamplerProto.class) {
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
        // Assigned before registration, so the registered object and the field are the same
        // instance.
        DEFAULT_INSTANCE = new SamplerProto();
        ProtoMessage2.registerDefaultInstance(SamplerProto.class, DEFAULT_INSTANCE);
    }
}
