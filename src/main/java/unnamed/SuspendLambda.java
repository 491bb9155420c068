/*
 * Base for coroutine bodies that act as their own continuation: resuming one runs invokeSuspend,
 * then forwards the outcome to the completion held in p1.
 */
package unnamed;

/**
 * The base of BiometricCoroutine, BundleDispatchCoroutine; subclasses supply the abstract
 * operations. It is the continuation of its own body: {@link #resumeWith} runs
 * {@link #invokeSuspend} and, unless it suspended again, passes the outcome to the completion.
 */
public abstract class SuspendLambda implements Continuation {
    final int p0;
    final Continuation p1;

    public SuspendLambda(int arg0, Continuation arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    public abstract Continuation create(Object value, Continuation<?> continuation);

    public abstract Object invoke(Object scope, Object continuation);

    public abstract Object invokeSuspend(Object result);

    @Override
    public Object getContext() {
        // With no completion there is no context to inherit, so this returns null.
        return p1 != null ? p1.getContext() : null;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            // A thrown failure is wrapped rather than rethrown, so the completion still resumes
            // with it.
            outcome = new ResultFailure(t);
        }
        // A body that suspended will resume this object later, so nothing is forwarded yet.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED && p1 != null) {
            p1.resumeWith(outcome);
        }
    }
}
