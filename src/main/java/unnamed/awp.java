/*
 * Six-constant enum with nine public static Object fields that other code may set; none is
 * assigned here.
 */
package unnamed;

/** Helper of the app runtime. */
public enum awp {
    E,
    C,
    D,
    A,
    F,
    B;

    public static Object u;
    public static Object v;
    public static Object t;
    public static Object w;
    public static Object z;
    public static Object p;
    public static Object x;
    public static Object r;
    public static Object y;
}
