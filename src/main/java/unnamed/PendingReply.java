package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/**
 * Completion callback for one channel message; data is the fresh list its caller created.
 */
public final /* synthetic */ class PendingReply implements CompletionCallback {
    private final /* synthetic */ int switching_field;
    final ArrayList data;
    final BasicMessageChannel.Reply reply;

    public PendingReply(ArrayList data, BasicMessageChannel.Reply reply, int switchingField) {
        this.switching_field = switchingField;
        this.data = data;
        this.reply = reply;
    }

    @Override
    public final void onFailure(Throwable error) {
        ArrayList wrappedError = ReplyErrors.wrap(error);
        this.reply.reply(wrappedError);
    }

    /** Same as {@link #onFailure}. */
    public final void error(Throwable error) {
        onFailure(error);
    }

    @Override
    public final void onSuccess() {
        // Success prefixes null, so an empty list replies [null].
        this.data.add(0, null);
        this.reply.reply(this.data);
    }
}
