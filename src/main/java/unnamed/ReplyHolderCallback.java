/*
 * A future callback: a replies with the failure through sendError, b puts the value at the front
 * of the holder's list and replies with that list.
 */
package unnamed;

import java.util.ArrayList;

/** Sends a future's outcome through a {@link ReplyHolder}: the value first in the list, or the error. */
public final class ReplyHolderCallback implements nxu {
    private final ReplyHolder replyHolder;

    public ReplyHolderCallback(ReplyHolder replyHolder) {
        this.replyHolder = replyHolder;
    }

    @Override
    public void a(Throwable failure) {
        replyHolder.sendError(failure);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void b(Object result) {
        ArrayList<Object> list = replyHolder.result;
        // Inserted at index 0, so with [x] already in the list the reply is [result, x].
        list.add(0, result);
        replyHolder.reply.reply(list);
    }
}
