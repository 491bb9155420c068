/*
 * Resume state for ChimeSyncer.cleanup. invokeSuspend stores the result, sets the sign bit of
 * label to flag a resume, and calls cleanup with this object.
 */
package unnamed;

final class CleanupContinuation extends BaseContinuation {
    Object result;
    int label;
    final ChimeSyncer owner;

    public CleanupContinuation(ChimeSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.cleanup(null, null, this);
    }
}
