/*
 * Generated-style message with a single oneof: balanceCase says which member balance holds, and
 * dynamicMethod serves the runtime's numbered requests.
 */
package unnamed;

/** Balance of an e-money card; balance is a oneof (2 nanaco, 3 WAON) whose case is balanceCase. */
public final class BalanceInfo extends ProtoMessage2 {
    public static final BalanceInfo DEFAULT_INSTANCE;
    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final BalanceInfo DEFAULT;
    private static volatile ParserFactory parser;
    public int balanceCase;
    public Object balance;

    static {
        BalanceInfo instance = new BalanceInfo();
        DEFAULT_INSTANCE = instance;
        // DEFAULT and DEFAULT_INSTANCE are the same object, registered once at class load.
        DEFAULT = instance;
        registerDefaultInstance(BalanceInfo.class, instance);
    }

    /**
     * Instances come only from the static block and from request 4.
     */
    private BalanceInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Same numbering as the other messages: 1 gives 1 as a byte, 3 the schema, 4 a new
        // instance, 5 a builder, 6 the default and 7 the parser; any other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema info lists the oneof's two fields, balanceCase and then balance.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"balanceCase", "balance"});
            case 3:
                return new BalanceInfo();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked on the volatile field, so concurrent first calls still build only
                // one ParserFactory.
                if (parser == null) {
                    synchronized (BalanceInfo.class) {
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
