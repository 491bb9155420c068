package unnamed;

/**
 * The state machine of a suspending function: it keeps the caller's continuation and re-enters
 * the function from {@link #invokeSuspend} when resumed.
 */
public abstract class SuspendContinuationBase implements SuspendContinuation {
    /** The continuation of the caller, resumed when the function completes. */
    public final SuspendContinuation completion;

    public SuspendContinuationBase(SuspendContinuation completion) {
        this.completion = completion;
    }

    /** Re-enters the suspended function with the result it waited for. */
    public abstract Object invokeSuspend(Object result);
}
