/*
 * Runs one step of a suspending function per resumeWith call and passes that step's value or
 * failure on to the completion continuation.
 */
package unnamed;

/**
 * The state machine of a suspending function in the {@link Continuation} style:
 * {@link #resumeWith} runs {@link #invokeSuspend} and, unless it suspended again, resumes the
 * calling continuation with the outcome.
 */
public abstract class BaseContinuation implements Continuation {
    private final Continuation completion;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    /** Continues the function with the value it was resumed with. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public Object getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            // Any throwable becomes a ResultFailure value, so the caller is resumed with the
            // failure instead of the exception escaping resumeWith.
            outcome = new ResultFailure(t);
        }
        // COROUTINE_SUSPENDED means this step will resume later; forwarding it would complete the
        // caller too early.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }
}
