/*
 * Extends the standard message codec with three custom type tags. writeValue emits a tag byte and
 * then the object's fields as a standard list, and readValueOfType reverses this by tag, reading
 * fields back by list index. Both directions must keep the same field order. Every other value
 * falls through to the standard codec unchanged.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The message codec of the audio playback streamer channels: the standard codec plus the playback
 * status (type 129, its code), the streamer config (130) and the playback metrics (131), each
 * class written as the list of its fields.
 */
public final class AudioPlaybackStreamerCodec extends StandardMessageCodec {
    public static final AudioPlaybackStreamerCodec INSTANCE = new AudioPlaybackStreamerCodec();

    private AudioPlaybackStreamerCodec() {}

    /**
     * Maps a wire code back to its enum constant by a linear scan over values(). A null code, or a
     * code no constant has, yields null rather than an error.
     */
    private static PlaybackStatus status(Object code) {
        if (code == null) {
            return null;
        }
        // The standard codec may decode the code as Integer or Long, so it is read through Number;
        // for example, an Integer 2 matches the constant whose code is 2.
        int value = ((Number) code).intValue();
        for (PlaybackStatus status : PlaybackStatus.values()) {
            if (status.code == value) {
                return status;
            }
        }
        return null;
    }

    /**
     * Small numbers come back from the standard codec as Integer, not Long, so they are widened
     * here; for example, Integer 500 becomes Long 500, and null stays null.
     */
    private static Long asLong(Object value) {
        return value == null ? null : ((Number) value).longValue();
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            // stream.write(129) emits the byte 0x81, which Java reads back as the signed byte
            // -127, so the case is written as (byte) 129 to match it.
            case (byte) 129:
                return status(readValue(buffer));
            case (byte) 130: {
                // The indices follow the write order in writeValue: 0 is mimeType, 1 is
                // minBufferMs and 2 is bufferForPlaybackMs.
                List fields = (List) readValue(buffer);
                AudioPlaybackStreamerConfig config = new AudioPlaybackStreamerConfig();
                config.mimeType = (String) fields.get(0);
                config.minBufferMs = asLong(fields.get(1));
                config.bufferForPlaybackMs = asLong(fields.get(2));
                return config;
            }
            case (byte) 131: {
                List fields = (List) readValue(buffer);
                AudioPlaybackMetrics metrics = new AudioPlaybackMetrics();
                metrics.bufferUnderrunCount = asLong(fields.get(0));
                metrics.cumulativeStallDurationMs = asLong(fields.get(1));
                metrics.peakBufferBytes = asLong(fields.get(2));
                metrics.totalBytesReceived = asLong(fields.get(3));
                // The status was written through writeValue, so it carries its own 129 tag, and
                // readValue has already turned it into a PlaybackStatus; the cast relies on that.
                metrics.playbackStatus = (PlaybackStatus) fields.get(4);
                metrics.errorMessage = (String) fields.get(5);
                metrics.timeToFirstAudioMs = asLong(fields.get(6));
                return metrics;
            }
            default:
                return super.readValueOfType(type, buffer);
        }
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof PlaybackStatus) {
            // The status travels as tag 129 followed by its int code written by the standard
            // codec; for example, code 2 becomes 0x81 followed by the standard encoding of 2.
            stream.write(129);
            writeValue(stream, ((PlaybackStatus) value).code);
        } else if (value instanceof AudioPlaybackStreamerConfig) {
            AudioPlaybackStreamerConfig config = (AudioPlaybackStreamerConfig) value;
            stream.write(130);
            // Wrapped in an ArrayList so the standard codec writes it as a list, whose element
            // order is the index order readValueOfType expects.
            writeValue(stream, new ArrayList(Arrays.asList(
                    config.mimeType, config.minBufferMs, config.bufferForPlaybackMs)));
        } else if (value instanceof AudioPlaybackMetrics) {
            AudioPlaybackMetrics metrics = (AudioPlaybackMetrics) value;
            stream.write(131);
            writeValue(stream, new ArrayList(Arrays.asList(
                    metrics.bufferUnderrunCount, metrics.cumulativeStallDurationMs,
                    metrics.peakBufferBytes, metrics.totalBytesReceived, metrics.playbackStatus,
                    metrics.errorMessage, metrics.timeToFirstAudioMs)));
        } else {
            // Anything not matched above keeps the standard encoding, including the nested fields
            // of the custom types.
            super.writeValue(stream, value);
        }
    }
}
