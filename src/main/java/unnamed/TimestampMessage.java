/*
 * Base protocol timestamp whose seconds and nanos fields TimestampOrder and TimestampUtils read
 * directly. The static block creates and registers the default instance that the dispatch hands
 * out.
 */
package unnamed;

/** A point in time as a protocol message: seconds since the epoch and a nanosecond part. */
public class TimestampMessage extends qkq implements qlp {
    public static final TimestampMessage DEFAULT_INSTANCE;

    public long seconds;
    public int nanos;



    /**
     * Protected so that subclasses, such as the ProtoTimestamp that TimestampUtils fills, can be
     * built through it.
     */
    protected TimestampMessage() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        switch (method - 1) {
            // Method 1 (case 0) returns the byte 1, and every unlisted method returns null.
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimestampMessage();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(TimestampMessage.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new TimestampMessage();
        qkq.I(TimestampMessage.class, DEFAULT_INSTANCE);
    }
}
