package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/**
 * Answers a pigeon channel whose host method is not bound to an instance: every message gets
 * the pigeon error list of an UnsupportedOperationException naming the channel kind.
 */
public final class StaticMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
    private final int kind;

    public StaticMessageHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        ArrayList<Object> error = PigeonHelpers.wrapError(new UnsupportedOperationException("No host handler for channel " + kind));
        reply.reply(error);
    }
}
