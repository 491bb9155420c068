package unnamed;

/** Helper of the app runtime. */
public final class awp {
    public static Object u;
    public static Object v;
    public static final awp E = new awp();
    public static Object t;
    public static final awp C = new awp();
    public static final awp D = new awp();
    public static Object w;
    public static final awp A = new awp();
    public static Object z;
    public static Object p;
    public static Object x;
    public static Object r;
    public static Object y;
    public static final awp F = new awp();
    public static final awp B = new awp();
}
