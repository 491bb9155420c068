package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/**
 * The coroutine block of a standard integrity-token request for a request hash. The host API gives no method for this call, so the block replies with a pigeon error
 * saying the call is not available.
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
        return this;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ArrayList<Object> error = PigeonHelpers.wrapError(new UnsupportedOperationException("The integrity token API is not available"));
        reply.reply(error);
        return UnitValue.INSTANCE;
    }
}
