/*
 * Resume state for ChimeSyncer.registerAccount, with fields for the mutex and account.
 * invokeSuspend stores the result, sets the sign bit of label and calls registerAccount again.
 */
package unnamed;

final class RegistrationContinuation extends BaseContinuation {
    Object mutex;
    Object account;
    Object result;
    int label;
    final ChimeSyncer owner;

    public RegistrationContinuation(ChimeSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.registerAccount(null, this);
    }
}
