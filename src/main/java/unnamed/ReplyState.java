package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/** A pigeon reply waiting to be sent, with the list the answer is written into. */
public final class ReplyState {
    public final BasicMessageChannel.Reply reply;
    public final ArrayList wrapped;

    public ReplyState(BasicMessageChannel.Reply reply, ArrayList wrapped) {
        this.reply = reply;
        this.wrapped = wrapped;
    }
}
