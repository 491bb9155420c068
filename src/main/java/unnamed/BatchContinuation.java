/*
 * Continuation for BatchOperations.batch. On resumption it stores the incoming result, sets the
 * sign bit of state, and calls batch again with four null arguments and itself as the
 * continuation.
 */
package unnamed;

final class BatchContinuation extends ContinuationBase {
    QueryRequest request;
    final BatchOperations owner;
    String name;
    Object result;
    int state;
    Object data;

    public BatchContinuation(BatchOperations batchOperations, Completion completion) {
        super(completion);
        this.owner = batchOperations;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object batch = this.owner.batch(null, null, null, null, this);
        return batch;
    }
}
