/*
 * Continuation for SyncOperations.open. On resumption it stores the incoming result, sets the sign
 * bit of state, and calls open again with two null arguments and itself.
 */
package unnamed;

final class OpenContinuation extends ContinuationBase {
    int count;
    final SyncOperations owner;
    Object key;
    SearchOptions version;
    int state;
    Object result;

    public OpenContinuation(SyncOperations syncOperations, Completion completion) {
        super(completion);
        this.owner = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object obj2 = this.owner.open(null, null, this);
        return obj2;
    }
}
