/*
 * Continuation for SyncOperations.read. On resumption it stores the incoming result, sets the sign
 * bit of state, and calls read again with a null argument and itself.
 */
package unnamed;

final class DataContinuation extends ContinuationBase {
    String name;
    final SyncOperations owner;
    Object data;
    Object key;
    int state;
    Object result;

    public DataContinuation(SyncOperations syncOperations, Completion completion) {
        super(completion);
        this.owner = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object obj = this.owner.read(null, this);
        return obj;
    }
}
