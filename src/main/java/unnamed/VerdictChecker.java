/*
 * Holds the executors, data sources and compliance client that verdict checks run against, plus
 * the shared logger and config that VerdictPredicate reads.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class VerdictChecker {
    public static final TaggedLogger logger = new TaggedLogger("UdevsVerdict");
    public static final VerdictConfig config = new VerdictConfig((byte[]) null);
    public final Executor executor;
    private final Locks dataSource;
    public final ComplianceApi complianceClient;
    public final Locks fallbackSource;

    public VerdictChecker(Executor executor, Locks dataSource, ComplianceApi complianceClient, Locks fallbackSource) {
        this.executor = executor;
        this.dataSource = dataSource;
        this.complianceClient = complianceClient;
        this.fallbackSource = fallbackSource;
    }

    public static CallingApp filterVerdict(CallingApp callingApp, VerdictTest predicate) {
        // Passes the app through only if it is present and accepted; an absent app yields Absent
        // without calling the predicate.
        if (callingApp.isPresent() && predicate.test(callingApp.get())) {
            return callingApp;
        }
        return Absent.INSTANCE;
    }

    public final ListenableFuture checkVerdict(VerdictResponse verdictResponse) {
        // SwitchedTaskCallable, given 1, runs on the data source's own executor; FunctionAdapter,
        // given 3, then runs on this checker's executor, so the two stages may use different
        // threads.
        return Futures2.transform(FutureWrappers.wrap(ExecutorHelper.submit(new SwitchedTaskCallable(this.dataSource, verdictResponse, 1), (Executor) this.dataSource.executor)), new FunctionAdapter(verdictResponse, 3), this.executor);
    }
}
