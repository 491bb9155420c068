/*
 * Declares the onReply callback and a KindReplyHandler whose kind fixes which outcomes it
 * forwards. Kind 2 prepends a success value to its list and replies. Kind 0 replies to errors with
 * the list from throwableToList, and kind 1 throws NullPointerException for both outcomes. Any
 * other kind throws on success but replies to errors like kind 0.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public interface ReplyHandler {
  void onReply(Object result);

  final class KindReplyHandler implements ReplyCallback {
    private final int kind;

    public KindReplyHandler(ArrayList list, BasicMessageChannel.Reply reply, int i) {
      this.kind = i;
      this.values = list;
      this.reply = reply;
    }

    public final ArrayList values;

    public final BasicMessageChannel.Reply reply;

    @Override
    public final void success(Object obj) {
      int i = this.kind;
      // Only kind 2 delivers a result; the other kinds reject it.
      if (i == 0) {
        throw new NullPointerException();
      }
      if (i == 1) {
        throw new NullPointerException();
      }
      if (i != 2) {
        throw new NullPointerException();
      }
      // The list is changed in place, so the reply carries the value at index 0 ahead of any
      // earlier entries.
      ArrayList arrayList = this.values;
      arrayList.add(0, obj);
      this.reply.reply(arrayList);
    }

    @Override
    public final void error(Throwable error) {
      int i = this.kind;
      if (i != 0) {
        // Kinds 1 and 2 do not report errors.
        if (i == 1) {
          throw new NullPointerException();
        }
        if (i == 2) {
          throw new NullPointerException();
        }
        ArrayList wrappedError = MessageUtils.throwableToList(error);
        this.reply.reply(wrappedError);
        return;
      }
      ArrayList wrapError = MessageUtils.throwableToList(error);
      this.reply.reply(wrapError);
    }
  }
}
