/*
 * Serves one Pigeon channel call, chosen by caseId. Only an AudioPlaybackStreamerPlugin api is
 * handled. Case 0 releases the plugin. Any other caseId marks the plugin's data source as ended
 * and wakes its waiting readers. Both handled cases reply with a one-element list holding null.
 * Any other api gets a three-element error reply.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles one of the two remaining channels of the audio playback streamer host API (0 release, 1
 * endStream). The reply follows the Pigeon convention: a list with the result, or the error
 * fields.
 */
public final class StreamerMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
    private final AudioPlaybackStreamerHostApi api;
    private final int caseId;

    public StreamerMessageHandler(AudioPlaybackStreamerHostApi api, int caseId) {
        this.api = api;
        this.caseId = caseId;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        if (api instanceof AudioPlaybackStreamerPlugin) {
            AudioPlaybackStreamerPlugin plugin = (AudioPlaybackStreamerPlugin) api;
            if (caseId == 0) {
                plugin.release();
            } else {
                // endStream: readers drain what is queued, then see the end of input.
                ByteStreamingDataSource source = plugin.dataSource;
                // A null data source means nothing is streaming, so there is nothing to end and
                // the call still succeeds.
                if (source != null) {
                    // endOfInput is set and signalled while holding the source's lock, so a reader
                    // waiting on dataAvailable rechecks it after waking.
                    source.lock.lock();
                    try {
                        source.endOfInput = true;
                        source.dataAvailable.signalAll();
                    } finally {
                        source.lock.unlock();
                    }
                }
            }
            List<Object> ok = new ArrayList<>(1);
            ok.add(null);
            reply.reply(ok);
            return;
        }
        // The error reply holds a code, a message and a null details entry. For example, caseId 1
        // gives UnsupportedOperation and a message naming the api class and call 1.
        List<Object> error = new ArrayList<>(3);
        error.add("UnsupportedOperation");
        error.add(api.getClass().getName() + " does not handle call " + caseId);
        error.add(null);
        reply.reply(error);
    }
}
