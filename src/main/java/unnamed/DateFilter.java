/*
 * A message with start, end and maximum-age fields. It has a default instance created when the
 * class is initialised, and it answers runtime requests through a.
 */
package unnamed;

/** Filters SMS by date: a start and end relative to now, and a maximum age. */
public class DateFilter extends qkq implements qlp {
    public static final DateFilter DEFAULT_INSTANCE;

    public RelativeTime start;
    public DurationMessage maxAge;
    public RelativeTime end;

    protected DateFilter() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Method 1 lands on case 0 and answers the byte 1. Method 2, and any method above 7,
        // returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DateFilter();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(DateFilter.class);
            default:
                return null;
        }
    }

    static {
        // The default instance is created and passed to qkq.I once, when the class is initialised,
        // and is the same object that a returns for method 6.
        DEFAULT_INSTANCE = new DateFilter();
        qkq.I(DateFilter.class, DEFAULT_INSTANCE);
    }
}
