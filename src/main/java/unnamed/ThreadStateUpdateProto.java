/*
 * Defines a message type whose state is seven plain int fields, with one shared default instance
 * created and registered once in the static block. The dispatcher a answers each selector on
 * demand: its schema built from the default instance with an empty info string, a new empty
 * instance, a builder over the default instance, the default instance itself, or a parser for the
 * class. Any other selector returns null.
 */
package unnamed;

/** A change to the state of notification threads (read, deleted, tray and count behaviour) sent to the server. */
public class ThreadStateUpdateProto extends kvu implements qlp {
    public static final ThreadStateUpdateProto DEFAULT_INSTANCE;

    public int deletionStatus;
    public int readState;
    public int systemTrayBehavior;
    public int countBehavior;
    public int operation;
    public int bitField0;
    public int updateType;

    protected ThreadStateUpdateProto() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object a(int method, Object arg) {
        // Worked cases: method 4 lands on case 3 and returns a new empty instance; method 1 lands
        // on case 0 and returns the byte 1; method 2 lands on case 1, which has no branch, and
        // returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ThreadStateUpdateProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ThreadStateUpdateProto.class);
            default:
                return null;
        }
    }

    static {
        // Built and registered at class load, so case 5 and the builder of case 4 always get this
        // same non-null object.
        DEFAULT_INSTANCE = new ThreadStateUpdateProto();
        qkq.I(ThreadStateUpdateProto.class, DEFAULT_INSTANCE);
    }
}
