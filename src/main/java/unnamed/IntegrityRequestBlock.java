/*
 * Coroutine body that hands one standard integrity-token request for requestHash to
 * SuspendReplies, which answers through the channel reply. It runs straight through: invoke calls
 * invokeSuspend directly and returns Unit without suspending.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * The coroutine block of a standard integrity-token request for a request hash (the flag allows a
 * warm-up first): replies with the token, or with the call's error.
 */
public final class IntegrityRequestBlock extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    private final IntegrityTokenHostApi api;
    private final String requestHash;
    private final boolean flag;
    private final BasicMessageChannel.Reply reply;
    private final int kind;

    public IntegrityRequestBlock(IntegrityTokenHostApi api, String requestHash, boolean flag, BasicMessageChannel.Reply reply, Continuation continuation, int kind) {
        super(2, continuation);
        this.api = api;
        this.requestHash = requestHash;
        this.flag = flag;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // This block is returned instead of a copy bound to the new continuation, so the same
        // block serves every start.
        return this;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope and continuation arguments are ignored.
        return invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendReplies.requestStandardIntegrityToken(api, requestHash, flag, reply);
        return UnitValue.INSTANCE;
    }
}
