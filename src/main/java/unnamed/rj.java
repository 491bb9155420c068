package unnamed;

/** Helper of the app runtime. */
public final class rj {
    final ap p0;
    final DeviceLockAuthCallback p1;

    public rj(ap arg0, DeviceLockAuthCallback arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
