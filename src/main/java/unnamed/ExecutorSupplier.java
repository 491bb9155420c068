package unnamed;

/** State and operations used by ContextManagerProvider. */
public final class ExecutorSupplier {
    final Retryer p0;

    public ExecutorSupplier(Retryer arg0) {
        this.p0 = arg0;
    }
}
