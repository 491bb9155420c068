/*
 * Turns Cronet bidirectional stream callbacks into event maps sent to the Dart side through one
 * EventStreamHandler, each tagged with this stream's handle and an event name. Reading is driven
 * from here: the first read is issued once response headers arrive, and each completed read issues
 * the next until end of stream. The success, failure and cancel callbacks end the stream, and each
 * runs onFinished before its event is sent, so the owner's cleanup comes before the final event.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.UrlResponseInfo;

public final class BidirectionalStreamCallback extends BidirectionalStream.Callback {
    private static final LoggerFactory logger = LoggerFactory.forClassName("com/google/android/flutter/plugins/cronet/BidirectionalStreamCallback");
    /**
     * Handle echoed in every event as stream_handle so the receiver can tell streams apart.
     */
    private final Integer streamHandle;
    private final EventStreamHandler eventSink;
    /**
     * Run from whichever terminal callback Cronet delivers.
     */
    private final Runnable onFinished;

    public BidirectionalStreamCallback(Integer streamHandle, EventStreamHandler eventSink, Runnable onFinished) {
        this.streamHandle = streamHandle;
        this.eventSink = eventSink;
        this.onFinished = onFinished;
    }

    /** Starts an event payload carrying the stream handle and the event type. */
    private static ExtrasBuilder addEventTypeExtra(Integer streamHandle, String eventType) {
        ExtrasBuilder extrasBuilder = new ExtrasBuilder();
        extrasBuilder.put("stream_handle", streamHandle);
        extrasBuilder.put("stream_event", eventType);
        return extrasBuilder;
    }

    @Override
    public void onStreamReady(BidirectionalStream stream) {
        ExtrasBuilder addEventTypeExtra = addEventTypeExtra(this.streamHandle, "event_stream_ready");
        this.eventSink.send(addEventTypeExtra.build());
    }

    @Override
    public void onResponseHeadersReceived(BidirectionalStream stream, UrlResponseInfo info) {
        Map<String, List<String>> allHeaders = info.getAllHeaders();
        // Starts the read loop with an 8192-byte direct buffer; without this read no body data
        // would be delivered.
        stream.read(ByteBuffer.allocateDirect(8192));
        Integer num = this.streamHandle;
        ExtrasBuilder addEventTypeExtra = addEventTypeExtra(num, "event_response_headers_received");
        addEventTypeExtra.put("response_metadata", allHeaders);
        this.eventSink.send(addEventTypeExtra.build());
    }

    @Override
    public void onWriteCompleted(BidirectionalStream stream, UrlResponseInfo info, ByteBuffer buffer, boolean endOfStream) {
        ExtrasBuilder addEventTypeExtra = addEventTypeExtra(this.streamHandle, "event_write_completed");
        this.eventSink.send(addEventTypeExtra.build());
    }

    @Override
    public void onReadCompleted(BidirectionalStream stream, UrlResponseInfo info, ByteBuffer buffer, boolean endOfStream) {
        ((Buffer) buffer).flip();
        // Each read gets its own new buffer, so queueing the next one before copying leaves this
        // buffer's bytes in place; no read follows the final one.
        if (!endOfStream) {
            stream.read(ByteBuffer.allocateDirect(8192));
        }
        Integer num = this.streamHandle;
        ExtrasBuilder addEventTypeExtra = addEventTypeExtra(num, "event_read_completed");
        // Copies exactly the bytes read, so the event carries no unused tail of the 8192-byte
        // buffer; an empty final read gives an empty array.
        byte[] bArr = new byte[buffer.remaining()];
        buffer.get(bArr, 0, buffer.remaining());
        addEventTypeExtra.put("stream_data", bArr);
        addEventTypeExtra.put("is_end_of_stream", Boolean.valueOf(endOfStream));
        EventStreamHandler eventStreamHandler = this.eventSink;
        eventStreamHandler.send(addEventTypeExtra.build());
    }

    @Override
    public void onResponseTrailersReceived(BidirectionalStream stream, UrlResponseInfo info, UrlResponseInfo.HeaderBlock trailers) {
        Integer num = this.streamHandle;
        // Trailers reuse the response_metadata key, and only stream_event tells them apart from
        // headers.
        Map<String, List<String>> map = trailers.getAsMap();
        ExtrasBuilder addEventTypeExtra = addEventTypeExtra(num, "event_response_trailers_received");
        addEventTypeExtra.put("response_metadata", map);
        this.eventSink.send(addEventTypeExtra.build());
    }

    @Override
    public void onSucceeded(BidirectionalStream stream, UrlResponseInfo info) {
        this.onFinished.run();
        ExtrasBuilder addEventTypeExtra = addEventTypeExtra(this.streamHandle, "event_success");
        this.eventSink.send(addEventTypeExtra.build());
    }

    @Override
    public void onFailed(BidirectionalStream stream, UrlResponseInfo info, CronetException cronetException) {
        LoggingSupport.logWithCause(logger.atInfo(), "Cronet bidirectional stream failed", "com/google/android/flutter/plugins/cronet/BidirectionalStreamCallback", "onFailed", 'w', "BidirectionalStreamCallback.java", cronetException);
        Integer num = this.streamHandle;
        ExtrasBuilder addEventTypeExtra = addEventTypeExtra(num, "event_failed");
        // Error details go in a nested map under error; network_error_code is present only for
        // NetworkException.
        ExtrasBuilder extrasBuilder = new ExtrasBuilder();
        extrasBuilder.put("error_message", cronetException.getMessage());
        if (cronetException instanceof NetworkException) {
            NetworkException networkException = (NetworkException) cronetException;
            extrasBuilder.put("error_type", "NetworkException");
            extrasBuilder.put("network_error_code", Integer.valueOf(networkException.getCronetInternalErrorCode()));
        } else {
            extrasBuilder.put("error_type", "CronetException");
        }
        addEventTypeExtra.put("error", extrasBuilder.build());
        KeyValueMap event = addEventTypeExtra.build();
        // The event is fully built before cleanup runs, and cleanup still comes before sending, as
        // in the other terminal callbacks.
        this.onFinished.run();
        this.eventSink.send(event);
    }

    @Override
    public void onCanceled(BidirectionalStream stream, UrlResponseInfo info) {
        this.onFinished.run();
        ExtrasBuilder addEventTypeExtra = addEventTypeExtra(this.streamHandle, "event_cancelled");
        this.eventSink.send(addEventTypeExtra.build());
    }
}
