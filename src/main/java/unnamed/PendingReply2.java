/*
 * Holds a pending channel reply and the list sent back on success, which is prefixed with the SMS
 * text.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class PendingReply2 {
  final BasicMessageChannel.Reply reply;
  final ArrayList values;

  public PendingReply2(ArrayList values, BasicMessageChannel.Reply reply) {
    this.values = values;
    this.reply = reply;
  }

  public void replyError(Throwable throwable) {
    reply.reply(ErrorEncoder.encodeError(throwable));
  }

  public void replySuccess(String smsMessage) {
    ArrayList values = this.values;
    // The message is inserted at index 0 of the stored list itself, so each call adds another
    // element.
    values.add(0, smsMessage);
    reply.reply(values);
  }
}
