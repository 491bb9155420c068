/*
 * Holds a summary message with a summary string, an int bit field and a nested ThreadInfo, and is
 * the type of Notification.thread. It registers a shared DEFAULT_INSTANCE at load and, through
 * dynamicMethod, serves instances, a builder, schema info and a parser built on first use.
 */
package unnamed;

public final class ThreadSummary extends ProtoMessage2 implements MessageSchemaOwner {
    public int bits;

    /**
     * Starts non-null, so a default summary reads as a string, not null.
     */
    public String summary = "";

    private ThreadSummary() {
    }

    public static final ThreadSummary DEFAULT_INSTANCE = new ThreadSummary();

    static {
        registerDefaultInstance(ThreadSummary.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {

        // Subtracting 1 maps request code 1 to case 0; codes outside 1 to 7 return null.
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
                                ""
                        });
            case 3:
                return new ThreadSummary();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A second thread entering the lock after the first has finished sees the assigned
                // parser on the re-read and reuses it.
                ProtoParser p = parser;

                if (p == null) {
                    synchronized (ThreadSummary.class) {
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

    /**
     * Has no initializer, so threadInfo is null on the default instance and new copies until it is
     * assigned.
     */
    public ThreadInfo threadInfo;
}
