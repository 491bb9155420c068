/*
 * success replies with the list, holding the result first; error replies with the wrapped error
 * instead and leaves the list untouched.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/** The reply of a pigeon call: the list the result goes into, and the reply it is sent through. */
public final class ResultReply {
    public final ArrayList<Object> results;
    public final BasicMessageChannel.Reply<Object> reply;
    private final int kind;

    public ResultReply(ArrayList<Object> results, BasicMessageChannel.Reply<Object> reply, int kind) {
        this.results = results;
        this.reply = reply;
        this.kind = kind;
    }

    public void success(Object result) {
        // Index 0 puts the result ahead of any earlier entries, so an empty list replies as
        // [result].
        results.add(0, result);
        reply.reply(results);
    }

    public void error(Throwable error) {
        reply.reply(PigeonHelpers.wrapError(error));
    }
}
