/*
 * Extends the standard Flutter message codec with three tagged types: a playback status, a
 * streamer config and a metrics record. On write, each is marked by a type byte and then written
 * as its code or as a list of fields in a fixed order. On read, the matching tag rebuilds the
 * object from the same list positions. Any other tag or value falls through to the standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

// Message codec with custom serialization for the PlaybackStatus,
// AudioPlaybackStreamerConfig and AudioPlaybackMetrics types.
public final class PaymentMessageCodec extends StandardMessageCodec {
    /**
     * Shared instance that channels can use instead of building their own.
     */
    public static final PaymentMessageCodec INSTANCE = new PaymentMessageCodec();

    @Override
    protected final Object readValueOfType(byte type, ByteBuffer buffer) {
        Object result;
        switch (type) {
            // Tags are compared as signed bytes, so the 129 written below is read back as -127,
            // 130 as -126 and 131 as -125.
            case -127:
                {
                    Object code = readValue(buffer);
                    // The decoded number is used as an index into PlaybackStatus.values(), and a
                    // null value decodes as null.
                    result = code == null ? null : PlaybackStatus.values()[((Long) code).intValue()];
                    break;
                }
            case -126:
                {
                    // The field order must match the write order: mimeType, minBufferMs, then
                    // bufferForPlaybackMs.
                    ArrayList list = (ArrayList) readValue(buffer);
                    AudioPlaybackStreamerConfig config = new AudioPlaybackStreamerConfig(0);
                    result = config;
                    config.mimeType = (String) list.get(0);
                    config.minBufferMs = (Long) list.get(1);
                    config.bufferForPlaybackMs = (Long) list.get(2);
                    break;
                }
            case -125:
                {
                    ArrayList list = (ArrayList) readValue(buffer);
                    AudioPlaybackMetrics metrics = new AudioPlaybackMetrics(0);
                    result = metrics;
                    metrics.bufferUnderrunCount = (Long) list.get(0);
                    metrics.cumulativeStallDurationMs = (Long) list.get(1);
                    metrics.peakBufferBytes = (Long) list.get(2);
                    metrics.totalBytesReceived = (Long) list.get(3);
                    // The nested status was decoded by the recursive readValue through the -127
                    // tag, so it is already a PlaybackStatus.
                    metrics.playbackStatus = (PlaybackStatus) list.get(4);
                    metrics.errorMessage = (String) list.get(5);
                    metrics.timeToFirstAudioMs = (Long) list.get(6);
                    break;
                }
            default:
                return super.readValueOfType(type, buffer);
        }
        return result;
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof PlaybackStatus) {
            stream.write(129);
            // Writes the status's code field as a standard integer value after the tag.
            writeValue(stream, value == null ? null : Integer.valueOf(((PlaybackStatus) value).code));
        } else if (value instanceof AudioPlaybackStreamerConfig) {
            stream.write(130);
            AudioPlaybackStreamerConfig config = (AudioPlaybackStreamerConfig) value;
            ArrayList list = new ArrayList<>(3);
            list.add(config.mimeType);
            list.add(config.minBufferMs);
            list.add(config.bufferForPlaybackMs);
            writeValue(stream, list);
        } else if (value instanceof AudioPlaybackMetrics) {
            stream.write(131);
            AudioPlaybackMetrics metrics = (AudioPlaybackMetrics) value;
            ArrayList list = new ArrayList<>(7);
            list.add(metrics.bufferUnderrunCount);
            list.add(metrics.cumulativeStallDurationMs);
            list.add(metrics.peakBufferBytes);
            list.add(metrics.totalBytesReceived);
            list.add(metrics.playbackStatus);
            list.add(metrics.errorMessage);
            list.add(metrics.timeToFirstAudioMs);
            // Each list element is written through this same method, so the nested playbackStatus
            // gets its own 129 tag.
            writeValue(stream, list);
        } else {
            super.writeValue(stream, value);
        }
    }

    public PaymentMessageCodec() {
        super(0);
    }
}
