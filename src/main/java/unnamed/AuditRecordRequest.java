package unnamed;

/** State and operations used by AriPlugin. */
public final class AuditRecordRequest {
    final int p0;
    final int p1;
    final String p2;
    final byte[][] p3;
    final Object p4;
    final byte[] p5;

    public AuditRecordRequest(int arg0, int arg1, String arg2, byte[][] arg3, Object arg4, byte[] arg5) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
    }
}
