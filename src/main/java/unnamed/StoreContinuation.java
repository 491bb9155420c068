/*
 * Resume state for ChimeSyncer.storeAccounts, with StoreLock and account fields. invokeSuspend
 * stores the result, sets the sign bit of label and calls storeAccounts again.
 */
package unnamed;

final class StoreContinuation extends BaseContinuation {
    Object result;
    int label;
    StoreLock mutex;
    Account account;
    final ChimeSyncer owner;

    public StoreContinuation(ChimeSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.storeAccounts(null, this);
    }
}
