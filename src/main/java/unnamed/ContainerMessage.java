/*
 * Message type holding a single field b that starts as qlx.a. The static block registers the
 * default instance with qkq, and the dispatch method a serves that instance, new instances, a qkl
 * over the default or a qly descriptor by code.
 */
package unnamed;

public final class ContainerMessage extends qkq implements qlp {

    public static final ContainerMessage DEFAULT_INSTANCE;
    public qkz b = qlx.a;

    static {
        ContainerMessage containerProto = new ContainerMessage();
        DEFAULT_INSTANCE = containerProto;
        qkq.I(ContainerMessage.class, containerProto);
    }

    private ContainerMessage() { }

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
                        return qkq.E(ContainerMessage.class);
                    }
                    return ContainerMessage.DEFAULT_INSTANCE;
                }
                return new qkl<>(ContainerMessage.DEFAULT_INSTANCE);
            }
            return new ContainerMessage();
        }
        String desc = "";
        // The descriptor array carries RegistrationRecord.class after its string entry, tying this
        // type's descriptor to that record type.
        Object[] type = new Object[]{"", RegistrationRecord.class};
        ContainerMessage proto = ContainerMessage.DEFAULT_INSTANCE;
        return new qly(proto, desc, type);
    }
}
