/*
 * Holds a policy message, reached through AppConfig.scheduleState, with an enabled switch, an
 * importance number and a list of names. Its schema info includes EnumVerifier2.VERIFIER_18. It
 * follows the same pattern as the other message types: a registered DEFAULT_INSTANCE and a
 * dynamicMethod that answers numbered requests.
 */
package unnamed;

public final class NotifyPolicy extends ProtoMessage2 implements MessageSchemaOwner {
    private int flags;
    public boolean enabled;

    /**
     * Starts at 1 instead of 0, so the default instance and new copies hold importance 1.
     */
    public int importance = 1;

    /**
     * Starts as the shared EmptyList2.EMPTY_LIST, so every new instance begins with the same empty
     * list object instead of null.
     */
    public ProtoList name = EmptyList2.EMPTY_LIST;

    private NotifyPolicy() {
    }

    public static final NotifyPolicy DEFAULT_INSTANCE = new NotifyPolicy();

    static {
        registerDefaultInstance(NotifyPolicy.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Code 3 yields schema info naming the enum verifier, and code 4 a new policy with the
        // initial values above.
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
                                EnumVerifier2.VERIFIER_18,
                                "",
                                ""
                        });
            case 3:
                return new NotifyPolicy();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked creation as the other messages: only the first caller that
                // finds parser null under the lock creates it.
                ProtoParser p = parser;

                if (p == null) {
                    synchronized (NotifyPolicy.class) {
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
