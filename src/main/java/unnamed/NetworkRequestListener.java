/*
 * Receives Cronet request-finished callbacks on a background executor and keeps only URLs found in
 * the allowlist. For each kept request it copies the finish reason, annotations, timing marks and
 * byte counts into a metrics event, then posts that event to the main thread through the shared
 * MainThreadStreamHandler.
 */
package unnamed;

import java.util.List;

import org.chromium.net.RequestFinishedInfo;

public final class NetworkRequestListener extends RequestFinishedInfo.Listener {

    private final MainThreadStreamHandler sink;
    private final List watchedUrls;

    public NetworkRequestListener(MainThreadStreamHandler sink, List watchedUrls) {
        // Cronet delivers onRequestFinished on this executor, not on the network thread.
        super(new SchedulerExecutorService(Schedulers.executor));
        this.sink = sink;
        this.watchedUrls = watchedUrls;
    }

    @Override
    public final void onRequestFinished(RequestFinishedInfo info) {
        if (info.getUrl() == null || !this.watchedUrls.contains(info.getUrl())) return;
        RequestFinishedInfo.Metrics metrics = info.getMetrics();
        MetricsBuilder builder = new MetricsBuilder(4);
        builder.put("field_url", info.getUrl());
        builder.put("field_finished_reason", info.getFinishedReason());
        if (info.getAnnotations() != null) builder.put("field_annotations", info.getAnnotations());
        // Each timing field is written only when Cronet recorded that phase, as epoch milliseconds
        // from Date.getTime. A reused connection, for instance, typically has no DNS or connect
        // marks, so those keys are absent and not zero.
        if (metrics.getRequestStart() != null) builder.put("field_request_start", metrics.getRequestStart().getTime());
        if (metrics.getDnsStart() != null) builder.put("field_dns_start", metrics.getDnsStart().getTime());
        if (metrics.getDnsEnd() != null) builder.put("field_dns_end", metrics.getDnsEnd().getTime());
        if (metrics.getConnectStart() != null) builder.put("field_connect_start", metrics.getConnectStart().getTime());
        if (metrics.getSslStart() != null) builder.put("field_ssl_start", metrics.getSslStart().getTime());
        if (metrics.getSslEnd() != null) builder.put("field_ssl_end", metrics.getSslEnd().getTime());
        if (metrics.getConnectEnd() != null) builder.put("field_connect_end", metrics.getConnectEnd().getTime());
        if (metrics.getSendingStart() != null) builder.put("field_sending_start", metrics.getSendingStart().getTime());
        if (metrics.getSendingEnd() != null) builder.put("field_sending_end", metrics.getSendingEnd().getTime());
        if (metrics.getPushStart() != null) builder.put("field_push_start", metrics.getPushStart().getTime());
        if (metrics.getPushEnd() != null) builder.put("field_push_end", metrics.getPushEnd().getTime());
        if (metrics.getResponseStart() != null) builder.put("field_response_start", metrics.getResponseStart().getTime());
        if (metrics.getRequestEnd() != null) builder.put("field_request_end", metrics.getRequestEnd().getTime());
        // Written unconditionally because it is a boolean, not a nullable object.
        builder.put("field_socket_reused", metrics.getSocketReused());
        if (metrics.getTtfbMs() != null) builder.put("field_ttfb_ms", metrics.getTtfbMs());
        if (metrics.getTotalTimeMs() != null) builder.put("field_total_time_ms", metrics.getTotalTimeMs());
        if (metrics.getSentByteCount() != null) builder.put("field_send_byte_count", metrics.getSentByteCount());
        if (metrics.getReceivedByteCount() != null) builder.put("field_received_byte_count", metrics.getReceivedByteCount());
        MainThreadStreamHandler sink = this.sink;
        MetricsEvent event = builder.build(true);
        // With no Dart listener attached, the event is dropped.
        if (sink.eventSink != null) sink.mainHandler.post(new FutureCallback2(sink, event, 13));
    }
}
