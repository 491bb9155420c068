/*
 * A two-argument suspend lambda that hands the API, the nonce argument and the reply to
 * SuspendReplies.requestIntegrityToken and completes with Unit in a single step.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * The coroutine block of a classic integrity-token call for a nonce: replies with the token, or
 * with the call's error.
 */
public final class ReplySuspendTask extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    private final IntegrityTokenHostApi api;
    private final String argument;
    private final BasicMessageChannel.Reply reply;
    private final int kind;

    public ReplySuspendTask(IntegrityTokenHostApi api, String argument, BasicMessageChannel.Reply reply, Continuation continuation, int kind) {
        // Arity 2 goes to the parent because the block takes a scope and a continuation.
        super(2, continuation);
        this.api = api;
        this.argument = argument;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Returns this object, so the value and continuation given to create are not kept.
        return this;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Starts the body at once with Unit as the resumed result; both arguments are ignored.
        return invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendReplies.requestIntegrityToken(api, argument, reply);
        return UnitValue.INSTANCE;
    }
}
