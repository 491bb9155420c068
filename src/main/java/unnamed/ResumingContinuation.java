package unnamed;

/**
 * Stores the resumed result, then re-enters the owner's suspending function with this
 * continuation.
 */
final class ResumingContinuation extends ContinuationBase {

    Object result;
    int label;
    final CoroutineOwner owner;

    public ResumingContinuation(CoroutineOwner coroutineOwner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells the owner it is being resumed rather than started.
        label |= Integer.MIN_VALUE;
        return owner.runSuspending(this);
    }
}
