package unnamed;

/** The suspend continuation base type. */
public abstract class SuspendContinuationBase {
    public abstract Object invokeSuspend(Object result);
    private final SuspendContinuation suspendContinuation;
    public SuspendContinuationBase(SuspendContinuation suspendContinuation) {
        this.suspendContinuation = suspendContinuation;
    }
}
