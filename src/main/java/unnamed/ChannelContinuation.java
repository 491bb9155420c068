/*
 * Resume state for ChimeSyncer.fetchChannel, with fields for the mutex, owner, channel and
 * account. invokeSuspend stores the result, sets the sign bit of label and calls fetchChannel
 * again.
 */
package unnamed;

final class ChannelContinuation extends BaseContinuation {
    Object mutex;
    Object owner;
    Object channel;
    Object result;
    int label;
    RegistrationInfo account;
    final ChimeSyncer owner2;

    public ChannelContinuation(ChimeSyncer syncer, Continuation continuation) {
        super(continuation);
        this.owner2 = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner2.fetchChannel(null, null, this);
    }
}
