/*
 * Holds a list and reply for listeners that use them directly. onReply executes throw null, which
 * raises NullPointerException, so it never delivers a result.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class UnsupportedReplyHandler implements ReplyHandler {

  final ArrayList list;

  final BasicMessageChannel.Reply reply;

  /**
   * Constructor.
   */
  public UnsupportedReplyHandler(ArrayList list, BasicMessageChannel.Reply reply) {
    this.list = list;
    this.reply = reply;
  }

  @Override
  public void onReply(Object result) {
    throw null;
  }
}
