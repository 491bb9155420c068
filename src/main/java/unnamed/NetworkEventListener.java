/*
 * Turns the timing and size metrics of finished Cronet requests into key-value events and pushes
 * them to Dart through NetworkEventStreamHandler. Callbacks run on the executor passed to the
 * superclass, which is built over AppExecutors.background. Only requests whose URL is exactly one
 * of the given urls are reported. Each optional metric is added only when present. The event is
 * then posted to the stream handler's main-thread Handler, but only if a Dart listener is
 * attached.
 */
package unnamed;

import java.util.List;

import org.chromium.net.RequestFinishedInfo;

/**
 * A {@link RequestFinishedInfo.Listener} that sends the metrics of finished requests to
 * allowlisted urls through the {@link NetworkEventStreamHandler}.
 */
public final class NetworkEventListener extends RequestFinishedInfo.Listener {
  private final NetworkEventStreamHandler sink;
  /**
   * Matched with List.contains, so a request URL must equal an entry exactly, query string
   * included; an empty list reports nothing.
   */
  private final List<String> urls;

  public NetworkEventListener(NetworkEventStreamHandler sink, List<String> urls) {
    super(new ExecutorServiceAdapter(AppExecutors.background));
    this.sink = sink;
    this.urls = urls;
  }

  @Override
  public final void onRequestFinished(final RequestFinishedInfo requestInfo) {
    // Requests without a URL are dropped before any metric is read.
    if (requestInfo.getUrl() == null || !urls.contains(requestInfo.getUrl())) {
      return;
    }

    RequestFinishedInfo.Metrics metrics = requestInfo.getMetrics();

    ExtrasBuilder builder =
        new ExtrasBuilder()
            .put("field_url", requestInfo.getUrl())
            .put("field_finished_reason", requestInfo.getFinishedReason());

    if (requestInfo.getAnnotations() != null) {
      builder.put("field_annotations", requestInfo.getAnnotations());
    }

    // Each timestamp is a Date converted with getTime to milliseconds since the epoch; a null
    // timestamp leaves its key out of the event entirely rather than writing a placeholder.
    if (metrics.getRequestStart() != null) {
      builder.put("field_request_start", metrics.getRequestStart().getTime());
    }

    if (metrics.getDnsStart() != null) {
      builder.put("field_dns_start", metrics.getDnsStart().getTime());
    }

    if (metrics.getDnsEnd() != null) {
      builder.put("field_dns_end", metrics.getDnsEnd().getTime());
    }

    if (metrics.getConnectStart() != null) {
      builder.put("field_connect_start", metrics.getConnectStart().getTime());
    }

    if (metrics.getSslStart() != null) {
      builder.put("field_ssl_start", metrics.getSslStart().getTime());
    }

    if (metrics.getSslEnd() != null) {
      builder.put("field_ssl_end", metrics.getSslEnd().getTime());
    }

    if (metrics.getConnectEnd() != null) {
      builder.put("field_connect_end", metrics.getConnectEnd().getTime());
    }

    if (metrics.getSendingStart() != null) {
      builder.put("field_sending_start", metrics.getSendingStart().getTime());
    }

    if (metrics.getSendingEnd() != null) {
      builder.put("field_sending_end", metrics.getSendingEnd().getTime());
    }

    if (metrics.getPushStart() != null) {
      builder.put("field_push_start", metrics.getPushStart().getTime());
    }

    if (metrics.getPushEnd() != null) {
      builder.put("field_push_end", metrics.getPushEnd().getTime());
    }

    if (metrics.getResponseStart() != null) {
      builder.put("field_response_start", metrics.getResponseStart().getTime());
    }

    if (metrics.getRequestEnd() != null) {
      builder.put("field_request_end", metrics.getRequestEnd().getTime());
    }

    // Socket reuse is the only metric written unconditionally, because getSocketReused returns a
    // primitive boolean.
    builder.put("field_socket_reused", metrics.getSocketReused());

    // The duration and byte-count metrics are boxed Long values and are skipped when null, like
    // the timestamps.
    if (metrics.getTtfbMs() != null) {
      builder.put("field_ttfb_ms", metrics.getTtfbMs());
    }

    if (metrics.getTotalTimeMs() != null) {
      builder.put("field_total_time_ms", metrics.getTotalTimeMs());
    }

    if (metrics.getSentByteCount() != null) {
      builder.put("field_send_byte_count", metrics.getSentByteCount());
    }

    if (metrics.getReceivedByteCount() != null) {
      builder.put("field_received_byte_count", metrics.getReceivedByteCount());
    }

    NetworkEventStreamHandler streamHandler = sink;
    KeyValueMap event = builder.build();
    // The sink is checked on the executor thread before posting. With no listener on the Dart
    // side, the event is dropped instead of queued.
    if (streamHandler.eventSink == null) {
      return;
    }
    // Events are delivered to the event sink on the main thread.
    streamHandler.handler.post(new HandlerTask(streamHandler, event, 11));
  }
}
