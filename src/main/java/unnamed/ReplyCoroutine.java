/*
 * A two-argument suspend lambda that hands the API and the reply to SuspendReplies.load and
 * completes with Unit in a single step.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * The coroutine block of the pigeon "load" call of the phenotype snapshot API: loads the snapshot
 * and replies with it, or with a pigeon error when loading fails.
 */
public final class ReplyCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    private final PhenotypeSnapshotApi api;
    private final BasicMessageChannel.Reply reply;
    private final int kind;

    public ReplyCoroutine(PhenotypeSnapshotApi api, BasicMessageChannel.Reply reply, Continuation continuation, int kind) {
        // Arity 2 goes to the parent because the block takes a scope and a continuation.
        super(2, continuation);
        this.api = api;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Reuses this object; the value and continuation given are not kept.
        return this;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Ignores both arguments and runs the body immediately.
        return invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendReplies.load(api, reply);
        return UnitValue.INSTANCE;
    }
}
