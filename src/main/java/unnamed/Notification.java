/*
 * Holds a notification message with an id, a title, a body and raw payload bytes, plus a
 * ThreadSummary and an AmountMessage. ThreadSummary in turn links to ThreadInfo, so a notification
 * can reach a full thread. The class registers a shared DEFAULT_INSTANCE at load and, through
 * dynamicMethod, gives out instances, a builder, schema info and a parser that is created once.
 */
package unnamed;

public final class Notification extends ProtoMessage2 implements MessageSchemaOwner {
    public ThreadSummary thread;

    public AmountMessage amount;

    public int bits;
    public String id = "";

    /**
     * Starts as ByteString.EMPTY, so payloadBytes is never null on a new or default instance.
     */
    public ByteString payloadBytes = ByteString.EMPTY;
    public String title = "";
    public String body = "";
    /**
     * Sets nothing itself: the string and byte fields keep their initializers, thread and amount
     * stay null, and bits stays 0.
     */
    private Notification() {
    }

    public static final Notification DEFAULT_INSTANCE = new Notification();

    static {
        registerDefaultInstance(Notification.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {

        // Subtracting 1 turns request codes 1 to 7 into cases 0 to 6; codes 0, 8 or higher return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new SchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                        });
            case 3:
                return new Notification();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read gives lock-free access once the parser is set, and the
                // re-check under the lock keeps it to one ParserFactory.
                ProtoParser p = parser;

                if (p == null) {
                    synchronized (Notification.class) {
                        p = parser;
                        if (p == null) {
                            parser = p = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }

                return p;
        }

        return null;
    }

    private static volatile ProtoParser parser;
}
