/*
 * Has no fields of its own; a shared default instance is created and registered through qkq.I when
 * the class loads.
 */
package unnamed;

/** A time given relative to now. */
public class RelativeTime extends qkq implements qlp {
    public static final RelativeTime DEFAULT_INSTANCE;



    protected RelativeTime() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Case 0 answers with the byte 1; any selector without a case falls through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RelativeTime();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(RelativeTime.class);
            default:
                return null;
        }
    }

    static {
        // Assigned before the registration call, so the registered default is this very instance
        // and never null.
        DEFAULT_INSTANCE = new RelativeTime();
        qkq.I(RelativeTime.class, DEFAULT_INSTANCE);
    }
}
