/*
 * Protocol message for a duration, holding seconds and nanos. A default instance is registered
 * through qkq at class load. The base class reaches creation, builders and parsing through a(int,
 * Object).
 */
package unnamed;

/** A span of time as a protocol message: whole seconds and a nanosecond part. */
public class DurationMessage extends qkq implements qlp {
    public static final DurationMessage DEFAULT_INSTANCE;

    public long seconds;
    public int nanos;



    protected DurationMessage() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Case 0 returns 1, which reports the message as initialized. Case 1 and unknown
                // selectors fall through to null.
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DurationMessage();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(DurationMessage.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new DurationMessage();
        qkq.I(DurationMessage.class, DEFAULT_INSTANCE);
    }
}
