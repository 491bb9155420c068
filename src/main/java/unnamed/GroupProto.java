/*
 * Message class extending qkq that holds a LabelProto info and an entries list that starts empty;
 * its private constructor means only this class creates instances.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A contact group: its label info and entries. */
public final class GroupProto extends qkq {

    public static final GroupProto DEFAULT_INSTANCE;
    public LabelProto info;
    public List entries = new ArrayList();

    static {
        GroupProto instance = new GroupProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(GroupProto.class, instance);
    }

    public static final GroupProto DEFAULT = DEFAULT_INSTANCE;

    private GroupProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The argument is shifted down by one, so method 4 reaches case 3 and returns a new
        // instance, while methods 1 and 2 return null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new GroupProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(GroupProto.class);
            default:
                return null;
        }
    }
}
