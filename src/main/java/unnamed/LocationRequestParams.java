package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class LocationRequestParams {
    final long p0;
    final int p1;
    final boolean p2;
    final Object p3;

    public LocationRequestParams(long arg0, int arg1, boolean arg2, Object arg3) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
    }
}
