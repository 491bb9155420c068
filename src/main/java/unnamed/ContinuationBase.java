/*
 * Drives one step of a suspending function per resume and turns thrown errors into failure
 * results, so errors pass to the caller like values.
 */
package unnamed;

/**
 * The state machine of a suspending function whose caller waits on a {@link Completion}:
 * {@link #resumeWith} runs {@link #invokeSuspend} and, unless it suspended again, passes the
 * outcome on when the completion is itself a {@link Continuation}.
 */
public abstract class ContinuationBase implements Continuation {
    private final Completion completion;

    public ContinuationBase(Completion completion) {
        this.completion = completion;
    }

    /** Continues the function with the value it was resumed with. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public Object getContext() {
        // A completion that is not a Continuation supplies no context, so getContext returns null.
        return completion instanceof Continuation ? ((Continuation) completion).getContext() : null;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            // Catching Throwable means errors also reach the caller as a ResultFailure instead of
            // escaping resumeWith.
            outcome = new ResultFailure(t);
        }
        // The suspended marker means the step will be resumed later, so nothing is passed on yet.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED && completion instanceof Continuation) {
            ((Continuation) completion).resumeWith(outcome);
        }
    }
}
