package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

import j$.util.DesugarCollections;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.List;

/**
 * Either wraps a messenger and the suffix added to its channel names, or holds a reference queue
 * (in the messenger field) with a synchronized set for tracking references (in the suffix field).
 * Every reader uses the first form; nothing calls the second one's constructor.
 */
public final class ReplyChannel {
    public final Object channelSuffix;
    public final Object messenger;

    public ReplyChannel(BinaryMessenger binaryMessenger) {
        this.messenger = binaryMessenger;
        this.channelSuffix = "";
    }

    /**
     * A List reply with more than one element is treated as an error triple; any other type counts
     * as a connection failure.
     */
    public static void checkReplyError(String channelName, Object reply) {
        if (reply instanceof List) {
            List list = (List) reply;
            if (list.size() > 1) {
                throw new PlatformErrorException((String) list.get(0), (String) list.get(1), list.get(2));
            }
        } else {
            throw new PlatformErrorException("channel-error", "Unable to establish connection on channel: " + channelName + ".", "");
        }
    }

    public ReplyChannel() {
        this.messenger = new ReferenceQueue();
        // Synchronized so references can be added and removed from different threads.
        this.channelSuffix = DesugarCollections.synchronizedSet(new HashSet());
    }
}
