package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class CallbackInfo {
    final int p0;
    final Object p1;
    final CallbackStub p2;
    final Object p3;
    final Object p4;

    public CallbackInfo(int arg0, Object arg1, CallbackStub arg2, Object arg3, Object arg4) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
    }
}
