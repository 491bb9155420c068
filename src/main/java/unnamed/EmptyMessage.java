/*
 * Message type with one field b that starts as qlx.a. The static block registers the default
 * instance with qkq, and the dispatch method a returns the default instance, a new instance, a qkl
 * over the default or a qly descriptor by code.
 */
package unnamed;

public final class EmptyMessage extends qkq implements qlp {

    public static final EmptyMessage DEFAULT_INSTANCE;
    public qkz b = qlx.a;

    static {
        EmptyMessage emptyMessageProto = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessageProto;
        qkq.I(EmptyMessage.class, emptyMessageProto);
    }

    private EmptyMessage() { }

    @Override
    protected final Object a(int code, Object arg) {
        // Code 3 gives the descriptor, 4 a new instance, 5 the qkl, 6 the default and 7 qkq.E;
        // other codes return null.
        int index = code - 1;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            return null;
                        }
                        return qkq.E(EmptyMessage.class);
                    }
                    return EmptyMessage.DEFAULT_INSTANCE;
                }
                return new qkl<>(EmptyMessage.DEFAULT_INSTANCE);
            }
            return new EmptyMessage();
        }
        String desc = "";
        // The descriptor array lists AccountInfo.class after its string entry.
        Object[] type = new Object[]{"", AccountInfo.class};
        EmptyMessage proto = EmptyMessage.DEFAULT_INSTANCE;
        return new qly(proto, desc, type);
    }
}
