/*
 * Playback source factory whose create method returns the same ByteStreamingDataSource it was
 * built with on every call.
 */
package unnamed;

public final class SourceHolder implements PlaybackSourceFactory {
    public final ByteStreamingDataSource source;

    public SourceHolder(ByteStreamingDataSource source) {
        this.source = source;
    }

    @Override
    public final PlaybackSource create() {
        Logger2 logger = AudioPlaybackStreamerPlugin.LOGGER;
        return this.source;
    }
}
