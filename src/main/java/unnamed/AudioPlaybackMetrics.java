/*
 * Holds one playback session's metrics as public, nullable boxed fields, with value equality,
 * hashing and a readable dump over all seven fields. Nothing validates or computes the values;
 * callers fill the fields directly.
 */
package unnamed;

public final class AudioPlaybackMetrics {
    public Long bufferUnderrunCount;
    public Long cumulativeStallDurationMs;
    public Long peakBufferBytes;
    public Long totalBytesReceived;
    public PlaybackStatus playbackStatus;
    public String errorMessage;
    public Long timeToFirstAudioMs;

    public AudioPlaybackMetrics() {
    }

    /**
     * Equal only to another instance of exactly this class whose seven fields all match pairwise
     * through ObjectHelpers.equal; a reference to itself short-circuits to true.
     */
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                result = false;
            } else {
                AudioPlaybackMetrics audioPlaybackMetrics = (AudioPlaybackMetrics) obj;
                if (!ObjectHelpers.equal(this.bufferUnderrunCount, audioPlaybackMetrics.bufferUnderrunCount) || !ObjectHelpers.equal(this.cumulativeStallDurationMs, audioPlaybackMetrics.cumulativeStallDurationMs) || !ObjectHelpers.equal(this.peakBufferBytes, audioPlaybackMetrics.peakBufferBytes) || !ObjectHelpers.equal(this.totalBytesReceived, audioPlaybackMetrics.totalBytesReceived) || !ObjectHelpers.equal(this.playbackStatus, audioPlaybackMetrics.playbackStatus) || !ObjectHelpers.equal(this.errorMessage, audioPlaybackMetrics.errorMessage) || !ObjectHelpers.equal(this.timeToFirstAudioMs, audioPlaybackMetrics.timeToFirstAudioMs)) {
                    result = false;
                }
            }
        }
        return result;
    }

    public final int hashCode() {
        // Hashes the class together with the same seven fields that equals compares, so equal
        // objects hash alike.
        return ObjectHelpers.hash(getClass(), this.bufferUnderrunCount, this.cumulativeStallDurationMs, this.peakBufferBytes, this.totalBytesReceived, this.playbackStatus, this.errorMessage, this.timeToFirstAudioMs);
    }

    public final String toString() {
        Long underrunCount = this.bufferUnderrunCount;
        Long stallDurationMs = this.cumulativeStallDurationMs;
        Long peakBytes = this.peakBufferBytes;
        Long bytesReceived = this.totalBytesReceived;
        // String.valueOf turns a null status or message into the text null, which matches how null
        // Longs print in the concatenation below.
        String statusText = String.valueOf(this.playbackStatus);
        String errorText = String.valueOf(this.errorMessage);
        return "AudioPlaybackMetrics{bufferUnderrunCount=" + underrunCount + ", cumulativeStallDurationMs=" + stallDurationMs + ", peakBufferBytes=" + peakBytes + ", totalBytesReceived=" + bytesReceived + ", playbackStatus=" + statusText + ", errorMessage=" + errorText + ", timeToFirstAudioMs=" + this.timeToFirstAudioMs + "}";
    }

    /**
     * The int argument is ignored; the object starts with every field null, like the no-arg
     * constructor.
     */
    public AudioPlaybackMetrics(int i) {
    }
}
