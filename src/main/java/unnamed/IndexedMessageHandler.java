package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles one channel of the audio playback streamer host API (17 initialize, 18 enqueueBytes, 19
 * play, 20 stop). The reply follows the Pigeon convention: a list with the result, or the error
 * fields.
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
        if (caseId == 20 && api instanceof AudioPlaybackStreamerPlugin) {
            // stop: the playback ends as STOPPED; the plugin reports its metrics to Flutter
            // (onPlaybackEnded) and resets them.
            ((AudioPlaybackStreamerPlugin) api).endPlayback(PlaybackStatus.STOPPED, null);
            List<Object> ok = new ArrayList<>(1);
            ok.add(null);
            reply.reply(ok);
            return;
        }
        // The plugin holds no player factory or byte queue of its own for initialize,
        // enqueueBytes and play.
        List<Object> error = new ArrayList<>(3);
        error.add("UnsupportedOperation");
        error.add(api.getClass().getName() + " does not handle call " + caseId);
        error.add(null);
        reply.reply(error);
    }
}
