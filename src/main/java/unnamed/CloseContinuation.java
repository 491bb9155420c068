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
        // This records the result and sets the sign bit on state. Unlike its siblings, it discards
        // close's return value and always returns null.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        this.owner.close(null, this);
        return null;
    }
}
