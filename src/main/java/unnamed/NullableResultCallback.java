/*
 * Completes a pending BasicMessageChannel reply for the isAutoLinkedPassesEnabled call. Success
 * puts the value at the front of the reply list. Failure logs at severe level and sends a
 * MonetError through the holder.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

final class NullableResultCallback implements FutureCallback {
    final ReplyHolder replyHolder;
    final String methodName;

    public NullableResultCallback(ReplyHolder replyHolder) {
        this.replyHolder = replyHolder;
        this.methodName = "isAutoLinkedPassesEnabled";
    }

    @Override
    public final void onFailure(Throwable e) {
        ((LogApi) ((LogApi) ((LogApi) MonetPlugin.LOG.atSevere()).withCause(e))
                .withInjectedLogSite(
                        "com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin$NullableResultCallback",
                        "onFailure",
                        1109,
                        "MonetPlugin.java")).log("Failed to run %s.", this.methodName);
        MonetError error = new MonetError("monetApiError", "Failed to run ".concat(this.methodName));

        this.replyHolder.sendError(error);
    }

    @Override
    public final void onSuccess(Object value) {
        ReplyHolder replyHolder = this.replyHolder;
        // The holder's result must already be an ArrayList. The value goes in at index 0, ahead of
        // any existing items, and the whole list is sent as the reply.
        Object reply = replyHolder.result;
        ((ArrayList) reply).add(0, value);
        ((BasicMessageChannel.Reply) replyHolder.reply).reply(reply);
    }
}
