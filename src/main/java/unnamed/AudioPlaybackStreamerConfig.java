/*
 * Carries a streamer's MIME type and two buffer durations as nullable public fields, which are
 * compared, hashed and printed by value.
 */
package unnamed;

public final class AudioPlaybackStreamerConfig {
    public String mimeType;
    public Long minBufferMs;
    public Long bufferForPlaybackMs;

    public AudioPlaybackStreamerConfig() {
    }

    /**
     * Two configs are equal only when both are exactly this class and the mime type and both
     * durations match pairwise, nulls included.
     */
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                result = false;
            } else {
                AudioPlaybackStreamerConfig audioPlaybackStreamerConfig = (AudioPlaybackStreamerConfig) obj;
                if (!ObjectHelpers.equal(this.mimeType, audioPlaybackStreamerConfig.mimeType) || !ObjectHelpers.equal(this.minBufferMs, audioPlaybackStreamerConfig.minBufferMs) || !ObjectHelpers.equal(this.bufferForPlaybackMs, audioPlaybackStreamerConfig.bufferForPlaybackMs)) {
                    result = false;
                }
            }
        }
        return result;
    }

    public final int hashCode() {
        // Includes the class with the three fields, so it agrees with equals.
        return ObjectHelpers.hash(getClass(), this.mimeType, this.minBufferMs, this.bufferForPlaybackMs);
    }

    public final String toString() {
        String mime = this.mimeType;
        Long minBuffer = this.minBufferMs;
        return "AudioPlaybackStreamerConfig{mimeType=" + mime + ", minBufferMs=" + minBuffer + ", bufferForPlaybackMs=" + this.bufferForPlaybackMs + "}";
    }

    /**
     * Ignores its int argument; all fields stay null.
     */
    public AudioPlaybackStreamerConfig(int i) {
    }
}
