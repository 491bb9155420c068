/*
 * Resume state for ChimeFetcher.fetchSwitch, with a SwitchLock field. invokeSuspend stores the
 * result, sets the sign bit of label and calls fetchSwitch again.
 */
package unnamed;

final class SwitchFetchContinuation extends BaseContinuation {
    Object result;
    int label;
    SwitchLock mutex;
    final ChimeFetcher owner;

    public SwitchFetchContinuation(ChimeFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchSwitch(this);
    }
}
