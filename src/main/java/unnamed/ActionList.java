/*
 * Message class holding a thread's action list. Its method a serves the message runtime by number,
 * and the class registers a shared default instance when it loads.
 */
package unnamed;

/** The serialized actions of a notification thread, each wrapped in a PayloadProto. */
public class ActionList extends kvu implements qlp {
    public static final ActionList DEFAULT_INSTANCE;



    /** The thread's actions, each a PayloadProto whose value is the action's encoded message. */
    public java.util.List actions = new java.util.ArrayList();

    protected ActionList() {
    }


    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ActionList();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // No parser is cached in this class; each request for one calls qkq.E with the
                // class.
                return qkq.E(ActionList.class);
            default:
                return null;
        }
    }

    static {
        // The instance is built before qkq.I is called, so registration never receives null.
        DEFAULT_INSTANCE = new ActionList();
        qkq.I(ActionList.class, DEFAULT_INSTANCE);
    }
}
