/*
 * Relays one Cronet bidirectional stream to a Flutter event sink. Each callback becomes a map
 * holding the stream id, an event name and a value. When headers arrive, the first read starts
 * into a direct buffer. Each completed read sends its bytes and then reads again into the same
 * buffer until the stream ends. Success, failure and cancellation each send one final event and
 * then run onClose.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

/**
 * Follows one bidirectional network stream: sends its response headers, data and end to the
 * event sink as maps keyed by stream id, keeps reading until the stream ends, and runs the
 * close task when the stream is finished, failed or cancelled.
 */
public final class StreamCallback extends BidirectionalStream.Callback {
    /**
     * 32 * 1024 = 32768 bytes. One direct buffer of this size is allocated when headers arrive and
     * is reused for every later read.
     */
    private static final int READ_BUFFER_SIZE = 32 * 1024;

    private final Integer streamId;
    private final Object eventHandler;
    private final Runnable onClose;

    public StreamCallback(Integer streamId, Object eventHandler, Runnable onClose) {
        this.streamId = streamId;
        this.eventHandler = eventHandler;
        this.onClose = onClose;
    }

    private void send(String event, Object value) {
        // Events are dropped when eventHandler is not an EventSink, including when it is null,
        // because instanceof is false for null.
        if (eventHandler instanceof EventChannel.EventSink) {
            Map<String, Object> message = new HashMap<>();
            message.put("streamId", streamId);
            message.put("event", event);
            message.put("value", value);
            ((EventChannel.EventSink) eventHandler).success(message);
        }
    }

    @Override
    public void onStreamReady(BidirectionalStream stream) {
        send("ready", null);
    }

    @Override
    public void onResponseHeadersReceived(BidirectionalStream stream, UrlResponseInfo info) {
        send("headers", info.getHttpStatusCode());
        // Reading starts only after the headers. The buffer passed here comes back in
        // onReadCompleted, which keeps reusing it.
        stream.read(ByteBuffer.allocateDirect(READ_BUFFER_SIZE));
    }

    @Override
    public void onReadCompleted(BidirectionalStream stream, UrlResponseInfo info, ByteBuffer buffer, boolean endOfStream) {
        // The read filled the buffer from position 0. flip sets the limit to the end of the data,
        // so remaining() is the byte count: a 1000-byte read gives a 1000-byte array.
        buffer.flip();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        // An empty read, such as one that only signals the end, sends no data event.
        if (data.length > 0) {
            send("data", data);
        }
        if (!endOfStream) {
            // clear resets the position to 0 and the limit to capacity, so the next read can fill
            // the whole buffer. No read is issued once endOfStream is true.
            buffer.clear();
            stream.read(buffer);
        }
    }

    @Override
    public void onWriteCompleted(BidirectionalStream stream, UrlResponseInfo info, ByteBuffer buffer, boolean endOfStream) {
    }

    @Override
    public void onResponseTrailersReceived(BidirectionalStream stream, UrlResponseInfo info, UrlResponseInfo.HeaderBlock trailers) {
    }

    @Override
    public void onSucceeded(BidirectionalStream stream, UrlResponseInfo info) {
        send("done", null);
        // onClose runs only after the final event has been sent.
        onClose.run();
    }

    @Override
    public void onFailed(BidirectionalStream stream, UrlResponseInfo info, CronetException error) {
        send("error", error.getMessage());
        onClose.run();
    }

    @Override
    public void onCanceled(BidirectionalStream stream, UrlResponseInfo info) {
        send("cancelled", null);
        onClose.run();
    }
}
