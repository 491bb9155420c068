/*
 * Protocol message for one jank bucket: a count, a range start and end, and a presence bit field.
 * The static block builds a single default instance and registers it with ProtoMessage2.
 * dynamicMethod then serves that instance, fresh instances, builders, schema info and a parser
 * built on first use, all keyed by the method number.
 */
package unnamed;

/** The jank bucket protocol message; its fields hold the values the app reads from it. */
public class JankBucket extends ProtoMessage2 implements MessageSchemaOwner {
    public static final JankBucket DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    public int bitField0;
    public Object count;
    public Object rangeStart;
    public Object rangeEnd;

    protected JankBucket() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Method 1 answers with the byte 1, and method 2 has no case, so it falls through
                // to null.
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new JankBucket();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once into a local, then
                // checked again under the class lock, so at most one parser is ever built and
                // published.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (JankBucket.class) {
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

    static {
        // The default instance has to exist before it is registered, because every case of
        // dynamicMethod reads it.
        DEFAULT_INSTANCE = new JankBucket();
        ProtoMessage2.registerDefaultInstance(JankBucket.class, DEFAULT_INSTANCE);
    }
}
