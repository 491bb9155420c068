/*
 * Sends a throwable back over a basic message channel, converted to a list by
 * MessageUtils.wrapError and passed to the stored Reply in one call.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class ErrorReplyHandler {

  public final ArrayList list;

  public final BasicMessageChannel.Reply reply;

  /**
   * Constructor.
   */
  public ErrorReplyHandler(ArrayList list, BasicMessageChannel.Reply reply) {
    this.list = list;
    this.reply = reply;
  }

  public void replyError(Throwable exception) {
    ArrayList error = MessageUtils.wrapError(exception);
    reply.reply(error);
  }
}
