package unnamed;

/** State and operations used by CaseRunnable. */
public final class StateException {
    final int p0;

    public StateException(int arg0) {
        this.p0 = arg0;
    }
}
