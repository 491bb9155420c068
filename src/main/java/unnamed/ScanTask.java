/*
 * Plain holder of five values fixed at construction; it has no behavior, and its fields are
 * package-private.
 */
package unnamed;

/** State and operations used by CameraTaskExecutor. */
public final class ScanTask {
    final Object p0;
    final Object p1;
    final Object p2;
    final int p3;
    final char[] p4;

    public ScanTask(Object arg0, Object arg1, Object arg2, int arg3, char[] arg4) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
    }
}
