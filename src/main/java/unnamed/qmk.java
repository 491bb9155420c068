/*
 * Exposes one shared instance with two public mutable fields, a long and an int.
 */
package unnamed;

/** Helper of the app runtime. */
public final class qmk {
    public static final qmk a = new qmk();
    public long b;
    public int c;
}
