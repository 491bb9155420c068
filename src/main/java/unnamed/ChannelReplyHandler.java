/*
 * Turns a channel reply into a ChannelReplyError, or null when a list reply has too few items.
 */
package unnamed;

import java.util.List;

/**
 * Reads a reply that arrived on a named channel: a list reply is code, message and details; any
 * other reply means the channel could not be reached. Returns the error it describes.
 */
public final class ChannelReplyHandler {
    private ChannelReplyHandler() {}

    public static ChannelReplyError handleReply(String channelName, Object reply) {
        if (reply instanceof List) {
            List list = (List) reply;
            // A list of zero or one item gives null; with exactly two items details is null, with
            // three or more it is the third item.
            if (list.size() > 1) {
                return new ChannelReplyError((String) list.get(0), (String) list.get(1),
                        list.size() > 2 ? list.get(2) : null);
            }
            return null;
        }
        return new ChannelReplyError("channel-error",
                "Unable to establish connection on channel: " + channelName + ".", "");
    }
}
