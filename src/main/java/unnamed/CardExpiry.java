/*
 * Holds a card's expiry time in microseconds and a network code as a message. Its per-operation
 * objects all come from the dispatch in a. The static block builds the shared default instance
 * when the class loads, so every operation that returns it sees a non-null value.
 */
package unnamed;

/** When a card expires, in microseconds, and its network code. */
public class CardExpiry extends qkq implements qlp {
    public static final CardExpiry DEFAULT_INSTANCE;

    public long micros;
    public int networkCode;

    protected CardExpiry() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Operation 1 (case 0) answers the byte 1. Operation 2 and any number above 7 fall to
        // default and yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CardExpiry();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(CardExpiry.class);
            default:
                return null;
        }
    }

    static {
        // Built before any operation can run, so operations 2, 4 and 5 always have it; the final
        // field is never replaced.
        DEFAULT_INSTANCE = new CardExpiry();
        qkq.I(CardExpiry.class, DEFAULT_INSTANCE);
    }
}
