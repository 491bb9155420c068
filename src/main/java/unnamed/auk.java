/*
 * Immutable record of six constructor values (an int, a String, then four ints), kept in
 * package-private fields in argument order.
 */
package unnamed;

/** Helper of the app runtime. */
public final class auk {
    final int p0;
    final String p1;
    final int p2;
    final int p3;
    final int p4;
    final int p5;

    public auk(int arg0, String arg1, int arg2, int arg3, int arg4, int arg5) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
    }
}
