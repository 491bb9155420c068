/*
 * Continuation for SyncOperations.flush. On resumption it stores the incoming result, sets the
 * sign bit of state, and calls flush again with itself.
 */
package unnamed;

final class FlushContinuation extends ContinuationBase {
    final SyncOperations owner;
    int state;
    Object result;

    public FlushContinuation(SyncOperations syncOperations, Completion completion) {
        super(completion);
        this.owner = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object obj2 = this.owner.flush(this);
        return obj2;
    }
}
