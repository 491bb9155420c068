/*
 * Receives a Pigeon message, checks that the API is the AudioPlaybackStreamerPlugin, then
 * dispatches on caseId to initialize, enqueueBytes, play or stop, taking arguments from the
 * message list. A success replies with a one-element list holding null. Any Throwable becomes an
 * error list through ErrorCollector. An API of another type gets an UnsupportedOperation error
 * list, and nothing is run.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles one channel of the audio playback streamer host API (17 initialize, 18 enqueueBytes, 19
 * play, 20 stop). The message is the list of the call's arguments; the reply follows the Pigeon
 * convention: a list with the result, or the error fields.
 */
public final class IndexedMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
    private final AudioPlaybackStreamerHostApi api;
    private final int caseId;

    public IndexedMessageHandler(AudioPlaybackStreamerHostApi api, int caseId) {
        this.api = api;
        this.caseId = caseId;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        if (!(api instanceof AudioPlaybackStreamerPlugin)) {
            // The three entries follow Pigeon's error shape of code, message and details.
            List<Object> error = new ArrayList<>(3);
            error.add("UnsupportedOperation");
            error.add(api.getClass().getName() + " does not handle call " + caseId);
            error.add(null);
            reply.reply(error);
            return;
        }
        AudioPlaybackStreamerPlugin plugin = (AudioPlaybackStreamerPlugin) api;
        ArrayList list = new ArrayList<>();
        try {
            switch (caseId) {
                case 17:
                    plugin.initialize((AudioPlaybackStreamerConfig) ((List) message).get(0));
                    break;
                case 18:
                    {
                        // A first argument that is not a byte array throws a ClassCastException,
                        // which the catch below turns into an error reply rather than a crash.
                        byte[] bytes = (byte[]) ((List) message).get(0);
                        // Pigeon's non-null Uint8List argument.
                        bytes.getClass();
                        plugin.enqueueBytes(bytes);
                        break;
                    }
                case 19:
                    plugin.play();
                    break;
                // Every caseId other than 17, 18 and 19 lands here, not just 20.
                default:
                    // stop: the player stops and the playback ends as STOPPED; the plugin reports
                    // its metrics to Flutter (onPlaybackEnded) and resets them.
                    plugin.stop();
                    break;
            }
            // Index 0 holds the void result, so the reply is the list [null].
            list.add(0, null);
        } catch (Throwable e) {
            // Replaces the success list entirely, so a failure never replies with a partial
            // result.
            list = ErrorCollector.collect(e);
        }
        reply.reply(list);
    }
}
