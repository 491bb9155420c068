/*
 * Defines a message holding a seconds count and a nanosecond part, which answers its numbered
 * operations through a over one shared default instance.
 */
package unnamed;

/** A span of time as a protocol message: whole seconds and a nanosecond part. */
public class ProtoDuration extends qkq implements qlp {
    public static final ProtoDuration DEFAULT_INSTANCE;

    public long seconds;
    public int nanos;

    protected ProtoDuration() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Subtracting 1 maps method 1 to case 0 and method 7 to case 6; method 2, which lands on
        // case 1, falls to default and yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoDuration();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ProtoDuration.class);
            default:
                return null;
        }
    }

    static {
        // Assigned before registration because several cases read it.
        DEFAULT_INSTANCE = new ProtoDuration();
        qkq.I(ProtoDuration.class, DEFAULT_INSTANCE);
    }
}
