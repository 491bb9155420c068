/*
 * Registers the handler for one channel. The message is decoded into InitParams by the codec, the
 * work is handed to the plugin's task executor, and the reply is sent through a ReplyWrapper when
 * that task finishes. The handler itself returns at once.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.List;

/**
 * Pigeon host API that {@link CredentialManagerPlugin} serves: {@code init} takes the host's
 * {@link InitParams} (coded by {@link InitParamsMessageCodec}), builds the plugin's token requester
 * from them on the plugin's task executor and answers once the first token is fetched.
 */
public final class CredentialManagerInitApi {
    public static final String INIT_CHANNEL = "dev.flutter.pigeon.credential_manager.CredentialManagerInitApi.init";

    private CredentialManagerInitApi() {}

    /** Registers the API's handler for the plugin, or clears it for a null plugin. */
    public static void setUp(BinaryMessenger messenger, CredentialManagerPlugin api) {
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(messenger, INIT_CHANNEL, InitParamsMessageCodec.INSTANCE);
        // A null plugin unregisters the handler, so later messages on this channel find none.
        if (api == null) {
            channel.setMessageHandler(null);
            return;
        }
        channel.setMessageHandler((message, reply) -> {
            // The wrapper starts with an empty list and answers through the channel's reply.
            ReplyWrapper replyWrapper = new ReplyWrapper(new ArrayList<>(), reply);
            try {
                // The message must be a list whose first element the codec decoded as InitParams.
                // Any other shape throws ClassCastException or IndexOutOfBoundsException, which
                // the catch below turns into an error reply.
                InitParams params = (InitParams) ((List) message).get(0);
                // Queuing the task lets the platform thread return at once. The reply is sent
                // later, by the task.
                api.taskExecutor.execute(new DispatchTask3(api, params, replyWrapper, 12));
            } catch (RuntimeException e) {
                // This catches only failures raised while reading the message or queuing the task,
                // including a RejectedExecutionException from the executor. Errors inside the task
                // never reach this block.
                replyWrapper.replyError(e);
            }
        });
    }
}
