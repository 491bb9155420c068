/*
 * Holds a counter and its presence bit field, with one default instance made and registered with
 * qkq when the class loads.
 */
package unnamed;

/** A counter value with its presence bit. */
public final class CountRecord extends qkq {

    public static final CountRecord DEFAULT_INSTANCE;
    public int bitField0_;
    public int count_;

    static {
        CountRecord instance = new CountRecord();
        DEFAULT_INSTANCE = instance;
        qkq.I(CountRecord.class, instance);
    }


    private CountRecord() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The argument is shifted down by one before matching, so a passed 4 reaches case 3 and
        // yields a new record; unmatched values give null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CountRecord();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(CountRecord.class);
            default:
                return null;
        }
    }
}
