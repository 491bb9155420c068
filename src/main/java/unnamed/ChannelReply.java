/*
 * Handles replies on a Flutter BasicMessageChannel, with handlerId picking the behavior. Ids 2 and
 * 3 pass the reply to ChannelReplyHandler.handleReply along with the channel name. Ids 0, 1 and
 * any other id inspect the reply themselves.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

public final class ChannelReply implements BasicMessageChannel.Reply {

  // Selects which kind of reply handling this instance performs.
  private final int handlerId;

  /**
   * Names the channel in the connection-error message and is passed on to ChannelReplyHandler.
   */
  public final String channelName;

  public ChannelReply(String str, int i) {
    handlerId  = i;
    channelName = str;
  }

  @Override
  public final void reply(Object obj) {
    switch (handlerId) {
      case 0:
        // A List reply longer than one element is read as error code, message and details; a
        // non-List reply is treated as a failed connection to channelName.
        if (obj instanceof List) {
          List list = (List) obj;
          if (list.size() > 1) {
            new ChannelException((String) list.get(0), (String) list.get(1), list.get(2));
          }
        } else {
          new ChannelException("channel-error", "Unable to establish connection on channel: " + channelName + ".", "");
        }
        break;
      case 1:
        if (obj instanceof List) {
          List list = (List) obj;
          if (list.size() > 1) {
            // Reads the reply the same way as case 0 but uses ChannelReplyError instead of
            // ChannelException; the default case repeats this.
            new ChannelReplyError((String) list.get(0), (String) list.get(1), list.get(2));
          }
        } else {
          new ChannelReplyError("channel-error", "Unable to establish connection on channel: " + channelName + ".", "");
        }
        break;
      case 2:
        ChannelReplyHandler.handleReply(channelName, obj);
        break;
      case 3:
        ChannelReplyHandler.handleReply(channelName, obj);
        break;
      default:
        if (obj instanceof List) {
          List list = (List) obj;
          if (list.size() > 1) {
            new ChannelReplyError((String) list.get(0), (String) list.get(1), list.get(2));
          }
        } else {
          new ChannelReplyError("channel-error", "Unable to establish connection on channel: " + channelName + ".", "");
        }
        break;
    }
  }
}
