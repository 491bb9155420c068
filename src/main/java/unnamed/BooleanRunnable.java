package unnamed;

/** State and operations used by CallbackInvoker. */
public final class BooleanRunnable {
    final Object p0;
    final boolean p1;
    final int p2;

    public BooleanRunnable(Object arg0, boolean arg1, int arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
