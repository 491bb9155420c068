/*
 * A message that carries a ResponseStats in stats, served through dynamicMethod on method minus
 * one. 0 gives byte 1, 2 schema info naming the stats field, 3 a new instance, 4 a builder, 5 the
 * default, and 6 a ParserFactory made on first use. The default instance exists from class load,
 * so the parser case always has one to build from.
 */
package unnamed;

/** Response of a query, with its size statistics. */
public final class QueryResponse extends ProtoMessage2 {
    public static final QueryResponse DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public ResponseStats stats;

    static {
        QueryResponse instance = new QueryResponse();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(QueryResponse.class, instance);
    }

    private QueryResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"stats"});
            case 3:
                return new QueryResponse();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked again under the class lock, so two threads racing on the first call
                // create only one factory.
                if (parser == null) {
                    synchronized (QueryResponse.class) {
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
