/*
 * A two-argument suspend lambda that, when invoked, hands the API, the bytes and the reply to
 * SuspendReplies.store and then returns Unit, finishing in a single step.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * The coroutine block of the pigeon "store" call of the phenotype snapshot API: stores the given
 * snapshot bytes and replies with an empty result, or with a pigeon error when storing fails.
 */
public final class ReplyBytesCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    private final PhenotypeSnapshotApi api;
    private final byte[] bytes;
    private final BasicMessageChannel.Reply reply;
    private final int kind;

    public ReplyBytesCoroutine(PhenotypeSnapshotApi api, byte[] bytes, BasicMessageChannel.Reply reply,
            Continuation continuation, int kind) {
        // Arity 2 goes to the parent because the block takes a scope and a continuation.
        super(2, continuation);
        this.api = api;
        this.bytes = bytes;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Returns this same object rather than a new one, so the value and continuation passed in
        // are not kept.
        return this;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit as the resumed result; both arguments are ignored.
        return invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendReplies.store(api, bytes, reply);
        return UnitValue.INSTANCE;
    }
}
