package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/**
 * The coroutine block of a no-argument pigeon call on the phone number hint plugin (kind 9) or
 * the integrity token API (kind 10). Neither host gives a method for it, so the block replies
 * with a pigeon error saying the call is not available.
 */
public final class ReplySuspendBlock extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    private final Object host;
    private final BasicMessageChannel.Reply reply;
    private final int kind;

    public ReplySuspendBlock(Object host, BasicMessageChannel.Reply reply, Continuation continuation, int kind) {
        super(2, continuation);
        this.host = host;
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
        ArrayList<Object> error = PigeonHelpers.wrapError(new UnsupportedOperationException(host.getClass().getSimpleName() + " call is not available"));
        reply.reply(error);
        return UnitValue.INSTANCE;
    }
}
