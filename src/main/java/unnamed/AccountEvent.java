/*
 * Message type with a fixed field layout. The static block builds the single default instance and
 * registers it with qkq before any other use. The dispatch method a then returns, depending on the
 * code, that instance, a fresh instance, a qkl wrapping the default, or a qly descriptor.
 */
package unnamed;

public final class AccountEvent extends qkq implements qlp {

    public static final AccountEvent DEFAULT_INSTANCE;
    public int b;
    public AccountInfo c;
    public long e;
    public String d = "";
    public String f = "";

    static {
        AccountEvent eventProto = new AccountEvent();
        DEFAULT_INSTANCE = eventProto;
        qkq.I(AccountEvent.class, eventProto);
    }

    /**
     * Private, so new instances come only from code 4 of the dispatch method.
     */
    private AccountEvent() { }

    @Override
    protected final Object a(int code, Object arg) {
        // Codes are shifted down by one. Code 3 gives the descriptor, 4 a new instance, 5 the qkl,
        // 6 the default instance and 7 the qkq.E result; any other code returns null.
        int index = code - 1;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            return null;
                        }
                        return qkq.E(AccountEvent.class);
                    }
                    return AccountEvent.DEFAULT_INSTANCE;
                }
                return new qkl<>(AccountEvent.DEFAULT_INSTANCE);
            }
            return new AccountEvent();
        }
        String desc = "";
        Object[] type = new Object[]{"", "", "", "", ""};
        AccountEvent proto = AccountEvent.DEFAULT_INSTANCE;
        return new qly(proto, desc, type);
    }
}
