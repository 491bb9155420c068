/*
 * A message with two long metrics, zero by default. Its numbered runtime operations, including the
 * lazily made shared parser, come from dynamicMethod.
 */
package unnamed;

/** Size metrics of a response: the message metric and the request metric. */
public final class ResponseStats extends ProtoMessage2 {
    public static final ResponseStats DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public long messageMetric;
    public long requestMetric;

    static {
        ResponseStats instance = new ResponseStats();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ResponseStats.class, instance);
    }

    private ResponseStats() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes shift down by one: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a builder, 6
        // the default and 7 the parser. 2 and others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Lists the two field names in declaration order for the schema.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"messageMetric", "requestMetric"});
            case 3:
                return new ResponseStats();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field and the recheck under the class lock
                // create the parser once, even when threads race. The field is read again on
                // return.
                if (parser == null) {
                    synchronized (ResponseStats.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
