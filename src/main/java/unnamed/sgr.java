/*
 * Drives one step of a suspending function and passes its final outcome to the completion.
 */
package unnamed;

/**
 * The state machine of a suspending function: {@link #resumeWith} runs {@link #invokeSuspend} with
 * the resumed value and, unless it suspended again, hands the outcome (a value or {@link ResultFailure}) to
 * the completion that called the function.
 */
public abstract class sgr implements sga {
    private final sga completion;

    public sgr(sga completion) {
        this.completion = completion;
    }

    /** Continues the function with the value (or {@link ResultFailure}) it was resumed with. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public sgf getContext() {
        // Uses the caller's context, so each step runs with the same elements as the code that
        // called the function.
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            // A thrown exception becomes a failure outcome instead of escaping, so the completion
            // is still resumed.
            outcome = new ResultFailure(t);
        }
        // Compared by identity with the marker; a suspended step returns without resuming anything
        // and leaves the work to a later resume.
        if (outcome == sgi.COROUTINE_SUSPENDED) {
            return;
        }
        completion.resumeWith(outcome);
    }
}
