package unnamed;

/** State and operations used by CoroutineTask2, ProviderInstallerImpl. */
public final class ExceptionOutcome {
    final Exception p0;
    final FailureType p1;

    public ExceptionOutcome(Exception arg0, FailureType arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
