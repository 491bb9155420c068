package unnamed;

/** State and operations used by CaseRunnable. */
public final class FadeInListener {
    final CaseRunnable p0;

    public FadeInListener(CaseRunnable arg0) {
        this.p0 = arg0;
    }
}
