/*
 * Holds a thread message with an id, a title, two lists (messages and participants) and int type
 * and bits fields. ThreadSummary points to it, and its schema info names WalletOptions. The
 * private constructor sets the lists and the title because their declarations have no
 * initializers; every instance, including DEFAULT_INSTANCE, goes through it.
 */
package unnamed;

public final class ThreadInfo extends ProtoMessage2 implements MessageSchemaOwner {
    public String threadId = "";

    public ProtoList messages;
    public String title;
    public ProtoList participants;
    public int bits;
    private ThreadInfo() {
        // Gives messages and participants the same EMPTY_LIST object. The cast requires EMPTY_LIST
        // to be an EmptyList2, or else constructing any ThreadInfo, including DEFAULT_INSTANCE at
        // class load, throws ClassCastException.
        EmptyList2 emptyList = (EmptyList2) (messages = EmptyList2.EMPTY_LIST);
        // title's declaration has no initializer, so without this line it would be null.
        title = "";
        participants = emptyList;
    }

    public static final ThreadInfo DEFAULT_INSTANCE = new ThreadInfo();
    static {
        registerDefaultInstance(ThreadInfo.class, DEFAULT_INSTANCE);
    }
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Code 4 also runs the private constructor, so new copies get the same empty lists and
        // title as the default.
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
                                WalletOptions.class
                        });
            case 3:
                return new ThreadInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser p = parser;

                if (p == null) {
                    synchronized (ThreadInfo.class) {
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
     * Has no initializer and is not set in the constructor, so type is 0 on new and default
     * instances.
     */
    public int type;
}
