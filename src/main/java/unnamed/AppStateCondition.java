/*
 * Proto message with one string field, appStateId. The static block registers its default
 * instance, and dynamicMethod answers the framework's requests, making one shared parser factory
 * only when it is first asked for.
 */
package unnamed;

/** Targeting condition on an app state, named by its id. */
public final class AppStateCondition extends ProtoMessage2 {
    public static final AppStateCondition DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public String appStateId = "";

    static {
        AppStateCondition instance = new AppStateCondition();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AppStateCondition.class, instance);
    }

    /**
     * Private, so instances come only from the static block or from dynamicMethod.
     */
    private AppStateCondition() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting 1 shifts the codes: method 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder, 6 the default and 7 the parser; method 2 gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"appStateId"});
            case 3:
                return new AppStateCondition();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on a volatile field builds the parser once, even when
                // several threads ask for it at the same time.
                if (parser == null) {
                    synchronized (AppStateCondition.class) {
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
