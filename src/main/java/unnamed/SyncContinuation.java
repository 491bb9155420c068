/*
 * Continuation for SyncOperations.sync. On resumption it stores the incoming result, sets the sign
 * bit of state, and calls sync again with itself.
 */
package unnamed;

final class SyncContinuation extends ContinuationBase {
    final SyncOperations owner;
    int state;
    PendingWork pending;
    Object result;

    public SyncContinuation(SyncOperations syncOperations, Completion completion) {
        super(completion);
        owner = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object obj = owner.sync(this);
        return obj;
    }
}
