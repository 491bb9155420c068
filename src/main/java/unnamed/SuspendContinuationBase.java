/*
 * Base for the state machines of suspending functions, built on Kotlin's ContinuationImpl. The
 * superclass receives the caller's continuation and resumes it once invokeSuspend returns anything
 * other than the suspended marker. completion keeps that same object under the SuspendContinuation
 * type.
 */
package unnamed;

/**
 * The state machine of a suspending function: it keeps the caller's continuation and re-enters
 * the function from {@link #invokeSuspend} when resumed (Kotlin's own continuation base, which
 * resumes the caller once the function completes).
 */
public abstract class SuspendContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements SuspendContinuation {
    /** The continuation of the caller, resumed when the function completes. */
    public final SuspendContinuation completion;

    @SuppressWarnings("unchecked")
    public SuspendContinuationBase(SuspendContinuation completion) {
        // The double cast through Object changes only the static type, so the superclass and
        // completion hold the same object.
        super((kotlin.coroutines.Continuation<Object>) (Object) completion);
        this.completion = completion;
    }

    /** Re-enters the suspended function with the result it waited for. */
    @Override
    public abstract Object invokeSuspend(Object result);
}
