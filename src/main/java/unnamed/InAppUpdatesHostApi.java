/*
 * Wires the startUpdateFlow message channel to the plugin. Each incoming message carries the
 * update type, and the plugin is called with that type and a callback. The callback answers the
 * channel once, either with the result code as text or with a wrapped error.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.List;

/**
 * The Pigeon host API of {@link InAppUpdatesPlugin}: "startUpdateFlow" takes the update type
 * (0 flexible, 1 immediate) and answers a one-element list with the result code's name, or a
 * Pigeon error list when the flow cannot start.
 */
public final class InAppUpdatesHostApi {
    static final String START_UPDATE_FLOW =
            "dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesHostApi.startUpdateFlow";

    private InAppUpdatesHostApi() {
    }

    /** Registers the plugin's handler, or removes it when {@code plugin} is null. */
    public static void setUp(BinaryMessenger messenger, InAppUpdatesPlugin plugin) {
        // A channel object is made on every call, but the name is fixed, so a later setUp replaces
        // the handler an earlier one registered.
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger, START_UPDATE_FLOW, InAppUpdatesCodec.INSTANCE);
        if (plugin == null) {
            channel.setMessageHandler(null);
            return;
        }
        channel.setMessageHandler((message, reply) -> {
            // Element 0 is the update type; for example, a message [1] starts the flow with type
            // 1.
            Number updateType = (Number) ((List) message).get(0);
            plugin.startUpdateFlow(new UpdateResultCallback<UpdateResultMessage>() {
                @Override
                public void succeed(UpdateResultMessage result) {
                    ArrayList answer = new ArrayList();
                    answer.add(String.valueOf(result.resultCode));
                    // The reply can come after the handler has returned, whenever the plugin calls
                    // succeed or fail.
                    reply.reply(answer);
                }

                @Override
                public void fail(Throwable error) {
                    reply.reply(MessageUtils.wrapError(error));
                }
            }, updateType.intValue());
        });
    }
}
