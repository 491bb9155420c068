/*
 * Resume state for ChimeFetcher.fetchThreads. invokeSuspend stores the result, sets the sign bit
 * of label and calls fetchThreads again with this object.
 */
package unnamed;

final class ThreadFetchContinuation extends BaseContinuation {
    Object result;
    int label;
    final ChimeFetcher owner;

    public ThreadFetchContinuation(ChimeFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchThreads(this);
    }
}
