/*
 * Resume state for ChimeSyncer.retry. invokeSuspend stores the result, sets the sign bit of label
 * to flag a resume, and calls retry with this object.
 */
package unnamed;

final class RetryContinuation extends BaseContinuation {
    Object result;
    int label;
    final ChimeSyncer owner;

    public RetryContinuation(ChimeSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.retry(null, null, this);
    }
}
