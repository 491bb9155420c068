/*
 * Puts the result at index 0 of the stored list, changing it in place, then sends the whole list,
 * so an empty list becomes [result].
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class ListPrependReplyHandler implements ReplyHandler {

  final ArrayList list;

  public final BasicMessageChannel.Reply reply;

  /**
   * Constructor.
   */
  public ListPrependReplyHandler(ArrayList list, BasicMessageChannel.Reply reply) {
    this.list = list;
    this.reply = reply;
  }

  @Override
  public void onReply(Object result) {
    list.add(0, result);
    reply.reply(list);
  }
}
