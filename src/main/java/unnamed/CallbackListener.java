package unnamed;

/** State and operations used by AccountOwners, nxv. */
public final class CallbackListener {
    final Future2 p0;
    final TracedCallback p1;

    public CallbackListener(Future2 arg0, TracedCallback arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
