/*
 * Message class for a read result: a message list that starts as qlx.a, a completion flag, a
 * bitField0 word and the resume state. It has the same a dispatcher as the other messages and
 * creates its default when the class loads.
 */
package unnamed;

/**
 * The result of an SMS read: the messages read (CursorRows, which the builder's Y adds), whether the
 * inbox was read to the end, and the state to resume an incremental read from.
 */
public class SmsReadResult extends qkq implements qlp {
    public static final SmsReadResult DEFAULT_INSTANCE;

    /**
     * Every new instance starts with the same qlx.a object rather than a list of its own.
     */
    public qkz messages = qlx.a;
    public int bitField0;
    public boolean complete;
    public IncrementalReadState readState;

    protected SmsReadResult() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SmsReadResult();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SmsReadResult.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SmsReadResult();
        qkq.I(SmsReadResult.class, DEFAULT_INSTANCE);
    }
}
