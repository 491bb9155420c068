/*
 * Completes a Flutter message channel call. On success the result is inserted at the front of the
 * shared results list and that list is sent as the reply. On failure the throwable is wrapped into
 * an error list and sent instead. The variant only fixes the expected result type; the failure
 * path is the same for every variant.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

public final class ReplyingResultCallback implements ResultCallback5 {
    /**
     * Decides the cast in onSuccess: 0, 6 and 7 expect byte arrays, 1 a PassOrigin, 2, 3, 4 and 8
     * a Boolean, and 5 or higher a List.
     */
    private final int variant;
    /**
     * onSuccess changes this list in place, so each success inserts one more element and the list
     * should not be shared with another reply.
     */
    final ArrayList results;
    final BasicMessageChannel.Reply reply;

    public ReplyingResultCallback(ArrayList list, BasicMessageChannel.Reply reply, int variant) {
        this.variant = variant;
        this.results = list;
        this.reply = reply;
    }

    @Override // unnamed.ResultCallback5
    public final void onFailure(Throwable th) {
        switch (this.variant) {
            case 0: {
                // KeyDataEncoder.wrapError builds the error reply from the throwable, the same way
                // in every branch.
                ArrayList error = KeyDataEncoder.wrapError(th);
                this.reply.reply(error);
                return;
            }
            case 1: {
                ArrayList error = KeyDataEncoder.wrapError(th);
                this.reply.reply(error);
                return;
            }
            case 2: {
                ArrayList error = KeyDataEncoder.wrapError(th);
                this.reply.reply(error);
                return;
            }
            case 3: {
                ArrayList error = KeyDataEncoder.wrapError(th);
                this.reply.reply(error);
                return;
            }
            case 4: {
                ArrayList error = KeyDataEncoder.wrapError(th);
                this.reply.reply(error);
                return;
            }
            case 5: {
                ArrayList error = KeyDataEncoder.wrapError(th);
                this.reply.reply(error);
                return;
            }
            case 6: {
                ArrayList error = KeyDataEncoder.wrapError(th);
                this.reply.reply(error);
                return;
            }
            case 7: {
                ArrayList error = KeyDataEncoder.wrapError(th);
                this.reply.reply(error);
                return;
            }
            case 8: {
                ArrayList error = KeyDataEncoder.wrapError(th);
                this.reply.reply(error);
                return;
            }
            default: {
                ArrayList error = KeyDataEncoder.wrapError(th);
                this.reply.reply(error);
                return;
            }
        }
    }

    @Override // unnamed.ResultCallback5
    public final void onSuccess(Object obj) {
        switch (this.variant) {
            case 0: {
                byte[] bytes = (byte[]) obj;
                ArrayList results = this.results;
                // Inserting at index 0 shifts earlier entries right, so the result always comes
                // first in the reply.
                results.add(0, bytes);
                this.reply.reply(results);
                return;
            }
            case 1: {
                // A result of the wrong type throws ClassCastException here, before any reply is
                // sent.
                PassOrigin passOrigin = (PassOrigin) obj;
                ArrayList results = this.results;
                results.add(0, passOrigin);
                this.reply.reply(results);
                return;
            }
            case 2: {
                Boolean value = (Boolean) obj;
                ArrayList results = this.results;
                results.add(0, value);
                this.reply.reply(results);
                return;
            }
            case 3: {
                Boolean value = (Boolean) obj;
                ArrayList results = this.results;
                results.add(0, value);
                this.reply.reply(results);
                return;
            }
            case 4: {
                Boolean value = (Boolean) obj;
                ArrayList results = this.results;
                results.add(0, value);
                this.reply.reply(results);
                return;
            }
            case 5: {
                List list = (List) obj;
                ArrayList results = this.results;
                results.add(0, list);
                this.reply.reply(results);
                return;
            }
            case 6: {
                byte[] bytes = (byte[]) obj;
                ArrayList results = this.results;
                results.add(0, bytes);
                this.reply.reply(results);
                return;
            }
            case 7: {
                byte[] bytes = (byte[]) obj;
                ArrayList results = this.results;
                results.add(0, bytes);
                this.reply.reply(results);
                return;
            }
            case 8: {
                Boolean value = (Boolean) obj;
                ArrayList results = this.results;
                results.add(0, value);
                this.reply.reply(results);
                return;
            }
            default: {
                List list = (List) obj;
                ArrayList results = this.results;
                results.add(0, list);
                this.reply.reply(results);
                return;
            }
        }
    }
}
