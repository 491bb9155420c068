/*
 * A message type with no declared fields; dynamicMethod answers the generic message operations by
 * code, and the static block builds and registers the shared default instance when the class
 * loads.
 */
package unnamed;

/** The metric extension protocol message attached to Primes events (kept as its wire bytes). */
public class MetricExtension extends ProtoMessage2 implements MessageSchemaOwner {
    public static final MetricExtension DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;


    protected MetricExtension() {
    }

    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            // Method 1 answers with the byte 1 whatever the argument; method 2 and codes above 7
            // fall through to null.
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MetricExtension();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock and
                // again under the class lock, so at most one ParserFactory is stored and every
                // thread sees it fully built.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (MetricExtension.class) {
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
        DEFAULT_INSTANCE = new MetricExtension();
        ProtoMessage2.registerDefaultInstance(MetricExtension.class, DEFAULT_INSTANCE);
    }
}
