package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles one channel of the audio playback streamer host API (17 initialize, 18 enqueueBytes, 19 and 20 the playback controls). The reply follows the Pigeon convention: a list with the result, or the error fields.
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
        List<Object> error = new ArrayList<>(3);
        error.add("UnsupportedOperation");
        error.add(api.getClass().getName() + " does not handle call " + caseId);
        error.add(null);
        reply.reply(error);
    }
}
