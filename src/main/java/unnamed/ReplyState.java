/*
 * Holds a reply and the list its answer goes into; both error methods end in the same reply, the
 * list built by MessageUtils.wrapError.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/**
 * A pigeon reply waiting to be sent, with the list the answer is written into. A failure is
 * answered with the pigeon error list [code, message, details] instead.
 */
public final class ReplyState implements ErrorReplier, ErrorCallback {
    public final BasicMessageChannel.Reply reply;
    public final ArrayList wrapped;

    public ReplyState(BasicMessageChannel.Reply reply, ArrayList wrapped) {
        this.reply = reply;
        this.wrapped = wrapped;
    }

    @Override
    public void replyError(Throwable error) {
        reply.reply(MessageUtils.wrapError(error));
    }

    @Override
    public void onError(Throwable error) {
        // Delegates so that both interfaces report errors through one path.
        replyError(error);
    }
}
