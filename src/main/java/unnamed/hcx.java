package unnamed;

/** Helper of the app runtime. */
public final class hcx {
    final int p0;
    final int p1;
    public static int a;

    public hcx(int arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
