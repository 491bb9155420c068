/*
 * A Flutter channel handler for one message kind, 14, that calls the host API's getCredential with
 * the first element of the message list. The result comes back through a continuation object. If
 * the call returns a value at once or throws, the continuation is resumed here; if it suspends,
 * the API resumes it later. Resuming replies once, with either a one-element list holding the
 * result or the wrapped error of a failure.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the credential manager channel (kind 14, getCredential; see {@link CredentialManagerApi}):
 * runs the host API's suspending getCredential with the message's request and, once it ends,
 * replies with the pigeon list of its result or error.
 */
public final class MessageHandlers implements BasicMessageChannel.MessageHandler<Object> {
    final CredentialManagerHostApi p0;
    final int p1;

    public MessageHandlers(CredentialManagerHostApi arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        // Any other kind throws before getCredential runs, so no reply is sent.
        if (p1 != 14) {
            throw new IllegalStateException("Unknown kind " + p1);
        }
        sga completion = new sga() {
            @Override
            public sgf getContext() {
                return new sop(null);
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof ResultFailure) {
                    reply.reply(PigeonHelpers.wrapError(((ResultFailure) result).cause));
                    return;
                }
                ArrayList<Object> wrapped = new ArrayList<>();
                wrapped.add(result);
                reply.reply(wrapped);
            }
        };
        Object result;
        try {
            // A message that is not a List, or is an empty one, throws here; like any other
            // exception, it becomes a failure result and an error reply.
            result = p0.getCredential(((List) message).get(0), completion);
        } catch (Throwable t) {
            result = new ResultFailure(t);
        }
        // The suspension marker means the API will resume the completion later itself; resuming it
        // here as well would reply twice.
        if (result != sgi.COROUTINE_SUSPENDED) {
            completion.resumeWith(result);
        }
    }
}
