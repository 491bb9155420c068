package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/**
 * Completion callback for one channel message; replies is the fresh list its caller created.
 */
public final /* synthetic */ class PendingReply implements CompletionCallback {
    private final /* synthetic */ int switching_field;
    final ArrayList replies;
    final BasicMessageChannel.Reply reply;

    public PendingReply(ArrayList replies, BasicMessageChannel.Reply reply, int switchingField) {
        this.switching_field = switchingField;
        this.replies = replies;
        this.reply = reply;
    }

    @Override
    public final void onFailure(Throwable error) {
        ArrayList wrappedError = ReplyErrors.wrap(error);
        this.reply.reply(wrappedError);
    }

    @Override
    public final void onSuccess() {
        // Success prefixes null, so an empty list replies [null].
        this.replies.add(0, null);
        this.reply.reply(this.replies);
    }
}
