package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class RemovalRequest {
    final int p0;
    final Object p1;
    final Object p2;
    final Object p3;
    final Object p4;
    final Object p5;
    final Object p6;

    public RemovalRequest(int arg0, Object arg1, String[] arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
        this.p6 = arg6;
    }

    public RemovalRequest(int arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
        this.p6 = arg6;
    }
}
