/*
 * Resume state for ChimeFetcher.fetchAccounts. invokeSuspend stores the result, sets the sign bit
 * of label to flag a resume, and calls fetchAccounts again with this object.
 */
package unnamed;

final class AccountFetchContinuation extends BaseContinuation {
    Object result;
    int label;
    Account account;
    final ChimeFetcher owner;

    public AccountFetchContinuation(ChimeFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchAccounts(this);
    }
}
