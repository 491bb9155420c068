/*
 * Pairs a reply with its result list; sendError builds a separate three-element list and leaves
 * result untouched.
 */
package unnamed;

import android.util.Log;
import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;

/** A pigeon channel reply waiting to be sent, with the list its result goes into. */
public class ReplyHolder {
    /** The reply list; on success the value is put first. */
    public final ArrayList result;
    public final BasicMessageChannel.Reply reply;

    public ReplyHolder(ArrayList result, BasicMessageChannel.Reply reply) {
        this.result = result;
        this.reply = reply;
    }

    /** Replies with the error as pigeon encodes it: its type, message and stack trace. */
    public void sendError(Throwable error) {
        // Index 0 holds the simple class name, 1 the toString text, 2 the cause and stack trace; a
        // null cause reads as "Cause: null".
        ArrayList<Object> wrapped = new ArrayList<>(3);
        wrapped.add(error.getClass().getSimpleName());
        wrapped.add(error.toString());
        wrapped.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        reply.reply(wrapped);
    }
}
