/*
 * A callback for Dart's replies to messages sent on a named pigeon channel; it only logs problems.
 */
package unnamed;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

/** Checks Dart's reply to a message sent on a pigeon channel and logs a failed one. */
public final class PigeonReplyHandler implements BasicMessageChannel.Reply<Object> {
    private final String channelName;
    private final int kind;

    public PigeonReplyHandler(String channelName, int kind) {
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        // A reply that isn't a list means the channel could not be reached. A list of more than
        // one entry is an error whose first two entries are logged as its code and message. A
        // one-entry list is success and is ignored.
        if (!(reply instanceof List)) {
            Log.w("PigeonReply", "Unable to establish connection on channel: " + channelName);
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            Log.w("PigeonReply", channelName + " failed: " + error.get(0) + " " + error.get(1));
        }
    }
}
