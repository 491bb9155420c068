/*
 * Resume state for ChimeSyncer.syncAll, with a mutex field. invokeSuspend stores the result, sets
 * the sign bit of label and calls syncAll again.
 */
package unnamed;

final class SyncContinuation2 extends BaseContinuation {
    Object mutex;
    Object result;
    int label;
    final ChimeSyncer owner;

    public SyncContinuation2(ChimeSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.syncAll(null, this);
    }
}
