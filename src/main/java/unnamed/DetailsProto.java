/*
 * A generated message whose default instance is built and registered with kvu when the class
 * loads; DEFAULT names the same object. The dispatch method subtracts one from the operation code:
 * 2 gives schema info, 3 a new instance, 4 a kvp builder over the default, 5 the default, and 6
 * the result of qkq.E. Any other code gives null. The fields start at zero or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The details of a contact entry: its identifier, type, flags and entries. */
public final class DetailsProto extends kvu {

    public static final DetailsProto DEFAULT_INSTANCE;
    public int bitField0_;
    public Object identifier_;
    public int type;
    /** Flag bits of the details; the sort-order filter of a search reads the type when bit 8 is set. */
    public int flags;
    public Object entries;

    static {
        DetailsProto instance = new DetailsProto();
        DEFAULT_INSTANCE = instance;
        kvu.z(DetailsProto.class, instance);
    }

    public static final DetailsProto DEFAULT = DEFAULT_INSTANCE;

    private DetailsProto() {
    }

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DetailsProto();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(DetailsProto.class);
            default:
                return null;
        }
    }
}
