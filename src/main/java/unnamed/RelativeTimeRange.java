/*
 * Holds a begin and end entry and a lookback duration, all public, mutable and null in a new
 * instance; like RelativeTime, a shared default instance is created and registered when the class
 * loads.
 */
package unnamed;

/** A time range relative to now: its begin and end and the furthest it may look back. */
public class RelativeTimeRange extends qkq implements qlp {
    public static final RelativeTimeRange DEFAULT_INSTANCE;

    public MethodDataEntry begin;
    public ProtoDuration maxLookback;
    public MethodDataEntry end;

    protected RelativeTimeRange() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Case 0 answers with the byte 1; any selector without a case returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RelativeTimeRange();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(RelativeTimeRange.class);
            default:
                return null;
        }
    }

    static {
        // Created before the registration call, which receives this same instance.
        DEFAULT_INSTANCE = new RelativeTimeRange();
        qkq.I(RelativeTimeRange.class, DEFAULT_INSTANCE);
    }
}
