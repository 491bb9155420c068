package unnamed;

final class CloseContinuation extends ContinuationBase {
    int state;
    final SyncOperations owner;
    Object result;

    public CloseContinuation(SyncOperations syncOperations, Completion completion) {
        super(completion);
        this.owner = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This records the result and sets the sign bit on state. Like its siblings, it returns
        // close's return value.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.close(null, this);
    }
}
