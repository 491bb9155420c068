// Stand-in for Cronet (not its code): the engine behind the builders; each stream is one HttpURLConnection to its URL.
package org.chromium.net;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HttpURLConnection is half duplex: the request body is sent as flushed, and the response
 * (headers, then reads) starts once a write with endOfStream is flushed, or right after start()
 * for GET and HEAD. Trailers are never reported.
 */
final class HttpEngine extends ExperimentalCronetEngine {
    private final String userAgent;
    private final List<RequestFinishedInfo.Listener> listeners = new CopyOnWriteArrayList<>();

    HttpEngine(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public String getVersionString() {
        return "Cronet/stand-in (HttpURLConnection)";
    }

    @Override
    public void shutdown() {}

    @Override
    public void addRequestFinishedListener(RequestFinishedInfo.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeRequestFinishedListener(RequestFinishedInfo.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public ExperimentalBidirectionalStream.Builder newBidirectionalStreamBuilder(String url, BidirectionalStream.Callback callback, Executor executor) {
        if (url == null || callback == null || executor == null) {
            throw new NullPointerException("url, callback and executor are required");
        }
        return new StreamBuilder(url, callback, executor);
    }

    private void reportFinished(RequestFinishedInfo info) {
        for (RequestFinishedInfo.Listener listener : listeners) {
            listener.getExecutor().execute(() -> listener.onRequestFinished(info));
        }
    }

    private final class StreamBuilder extends ExperimentalBidirectionalStream.Builder {
        private final String url;
        private final BidirectionalStream.Callback callback;
        private final Executor executor;
        private final List<Map.Entry<String, String>> headers = new ArrayList<>();
        private String method = "POST";

        StreamBuilder(String url, BidirectionalStream.Callback callback, Executor executor) {
            this.url = url;
            this.callback = callback;
            this.executor = executor;
        }

        @Override
        public ExperimentalBidirectionalStream.Builder setHttpMethod(String method) {
            this.method = method;
            return this;
        }

        @Override
        public ExperimentalBidirectionalStream.Builder addHeader(String name, String value) {
            headers.add(new AbstractMap.SimpleImmutableEntry<>(name, value));
            return this;
        }

        @Override
        public ExperimentalBidirectionalStream build() {
            return new Stream(url, method, new ArrayList<>(headers), callback, executor);
        }
    }

    private final class Stream extends ExperimentalBidirectionalStream {
        private final String url;
        private final String method;
        private final List<Map.Entry<String, String>> headers;
        private final Callback callback;
        private final Executor executor;
        /** Every network step runs here, one at a time and in call order. */
        private final ExecutorService network = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "CronetStandInStream");
            t.setDaemon(true);
            return t;
        });
        private final List<ByteBuffer> pendingWrites = new ArrayList<>();
        private final List<Boolean> pendingEnds = new ArrayList<>();

        private volatile boolean done;
        private HttpURLConnection connection;
        private OutputStream body;
        private InputStream response;
        private ResponseInfo info;
        private long sentBytes;
        private long receivedBytes;
        private Date requestStart;
        private Date responseStart;

        Stream(String url, String method, List<Map.Entry<String, String>> headers, Callback callback, Executor executor) {
            this.url = url;
            this.method = method;
            this.headers = headers;
            this.callback = callback;
            this.executor = executor;
        }

        @Override
        public void start() {
            onNetwork(() -> {
                try {
                    requestStart = new Date();
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method);
                    connection.setUseCaches(false);
                    connection.setRequestProperty("User-Agent", userAgent);
                    for (Map.Entry<String, String> header : headers) {
                        connection.addRequestProperty(header.getKey(), header.getValue());
                    }
                    boolean hasBody = !method.equals("GET") && !method.equals("HEAD");
                    if (hasBody) {
                        connection.setDoOutput(true);
                        connection.setChunkedStreamingMode(0);
                    }
                    post(() -> callback.onStreamReady(this));
                    if (!hasBody) {
                        receiveHeaders();
                    }
                } catch (IOException | RuntimeException e) {
                    fail(e);
                }
            });
        }

        @Override
        public void write(ByteBuffer buffer, boolean endOfStream) {
            synchronized (pendingWrites) {
                pendingWrites.add(buffer);
                pendingEnds.add(endOfStream);
            }
        }

        @Override
        public void flush() {
            List<ByteBuffer> buffers;
            List<Boolean> ends;
            synchronized (pendingWrites) {
                buffers = new ArrayList<>(pendingWrites);
                ends = new ArrayList<>(pendingEnds);
                pendingWrites.clear();
                pendingEnds.clear();
            }
            onNetwork(() -> {
                try {
                    for (int i = 0; i < buffers.size() && !done; i++) {
                        ByteBuffer buffer = buffers.get(i);
                        boolean end = ends.get(i);
                        if (body == null) {
                            body = connection.getOutputStream();
                        }
                        byte[] bytes = new byte[buffer.remaining()];
                        buffer.get(bytes);
                        body.write(bytes);
                        sentBytes += bytes.length;
                        post(() -> callback.onWriteCompleted(this, info, buffer, end));
                        if (end) {
                            body.close();
                            receiveHeaders();
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    fail(e);
                }
            });
        }

        /** Reads the status line and headers; the response body is read later by read(). */
        private void receiveHeaders() throws IOException {
            int code = connection.getResponseCode();
            responseStart = new Date();
            info = new ResponseInfo(url, code, connection.getResponseMessage(), connection.getHeaderFields());
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            response = in != null ? in : new ByteArrayInputStream(new byte[0]);
            post(() -> callback.onResponseHeadersReceived(this, info));
        }

        @Override
        public void read(ByteBuffer buffer) {
            onNetwork(() -> {
                try {
                    if (response == null) {
                        throw new IllegalStateException("read() before the response headers arrived");
                    }
                    byte[] chunk = new byte[Math.min(buffer.remaining(), 8192)];
                    int n = chunk.length == 0 ? 0 : response.read(chunk);
                    if (n < 0) {
                        post(() -> callback.onReadCompleted(this, info, buffer, true));
                        succeed();
                    } else {
                        buffer.put(chunk, 0, n);
                        receivedBytes += n;
                        info.receivedBytes = receivedBytes;
                        post(() -> callback.onReadCompleted(this, info, buffer, false));
                    }
                } catch (IOException | RuntimeException e) {
                    fail(e);
                }
            });
        }

        @Override
        public void cancel() {
            if (!markDone()) {
                return;
            }
            try {
                network.execute(this::disconnect);
            } catch (java.util.concurrent.RejectedExecutionException e) {
                // Already disconnected.
            }
            executor.execute(() -> callback.onCanceled(this, info));
            finish(RequestFinishedInfo.CANCELED, null);
        }

        @Override
        public boolean isDone() {
            return done;
        }

        private synchronized boolean markDone() {
            if (done) {
                return false;
            }
            done = true;
            return true;
        }

        private void succeed() {
            if (!markDone()) {
                return;
            }
            disconnect();
            executor.execute(() -> callback.onSucceeded(this, info));
            finish(RequestFinishedInfo.SUCCEEDED, null);
        }

        private void fail(Exception cause) {
            if (!markDone()) {
                return;
            }
            disconnect();
            Failure failure = new Failure(cause);
            executor.execute(() -> callback.onFailed(this, info, failure));
            finish(RequestFinishedInfo.FAILED, failure);
        }

        private void disconnect() {
            if (connection != null) {
                connection.disconnect();
            }
            network.shutdown();
        }

        /** Runs a network step in order; steps asked for after the stream ended are dropped. */
        private void onNetwork(Runnable step) {
            if (done) {
                return;
            }
            try {
                network.execute(step);
            } catch (java.util.concurrent.RejectedExecutionException e) {
                // The stream ended meanwhile.
            }
        }

        /** Runs a non-final callback unless the stream has ended; a callback that throws fails the stream. */
        private void post(Runnable step) {
            executor.execute(() -> {
                if (done) {
                    return;
                }
                try {
                    step.run();
                } catch (RuntimeException e) {
                    fail(e);
                }
            });
        }

        private void finish(int reason, CronetException error) {
            reportFinished(new FinishedInfo(url, reason, info, error, requestStart, responseStart, new Date(), sentBytes, receivedBytes));
        }
    }

    private static final class ResponseInfo extends UrlResponseInfo {
        private final String url;
        private final int code;
        private final String text;
        private final List<Map.Entry<String, String>> headerList = new ArrayList<>();
        volatile long receivedBytes;

        ResponseInfo(String url, int code, String text, Map<String, List<String>> fields) {
            this.url = url;
            this.code = code;
            this.text = text == null ? "" : text;
            for (Map.Entry<String, List<String>> field : fields.entrySet()) {
                if (field.getKey() == null) {
                    continue; // the status line
                }
                for (String value : field.getValue()) {
                    headerList.add(new AbstractMap.SimpleImmutableEntry<>(field.getKey(), value));
                }
            }
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public int getHttpStatusCode() {
            return code;
        }

        @Override
        public String getHttpStatusText() {
            return text;
        }

        @Override
        public List<Map.Entry<String, String>> getAllHeadersAsList() {
            return Collections.unmodifiableList(headerList);
        }

        @Override
        public Map<String, List<String>> getAllHeaders() {
            Map<String, List<String>> map = new LinkedHashMap<>();
            for (Map.Entry<String, String> header : headerList) {
                map.computeIfAbsent(header.getKey(), k -> new ArrayList<>()).add(header.getValue());
            }
            return Collections.unmodifiableMap(map);
        }

        @Override
        public String getNegotiatedProtocol() {
            return "http/1.1";
        }

        @Override
        public long getReceivedByteCount() {
            return receivedBytes;
        }
    }

    private static final class Failure extends NetworkException {
        private final int errorCode;
        private final int internalCode;

        Failure(Exception cause) {
            super("Exception in BidirectionalStream: " + cause, cause);
            if (cause instanceof UnknownHostException) {
                errorCode = ERROR_CONNECTION_FAILED;
                internalCode = -105;
            } else if (cause instanceof ConnectException) {
                errorCode = ERROR_CONNECTION_FAILED;
                internalCode = -102;
            } else if (cause instanceof SocketTimeoutException) {
                errorCode = ERROR_CONNECTION_FAILED;
                internalCode = -118;
            } else {
                errorCode = ERROR_OTHER;
                internalCode = -2;
            }
        }

        @Override
        public int getErrorCode() {
            return errorCode;
        }

        @Override
        public int getCronetInternalErrorCode() {
            return internalCode;
        }

        @Override
        public boolean immediatelyRetryable() {
            return false;
        }
    }

    private static final class FinishedInfo extends RequestFinishedInfo {
        private final String url;
        private final int reason;
        private final UrlResponseInfo responseInfo;
        private final CronetException error;
        private final Metrics metrics;

        FinishedInfo(String url, int reason, UrlResponseInfo responseInfo, CronetException error, Date start, Date responseStart, Date end, long sent, long received) {
            this.url = url;
            this.reason = reason;
            this.responseInfo = responseInfo;
            this.error = error;
            this.metrics = new Metrics() {
                @Override public Date getRequestStart() { return start; }
                @Override public Date getDnsStart() { return null; }
                @Override public Date getDnsEnd() { return null; }
                @Override public Date getConnectStart() { return null; }
                @Override public Date getConnectEnd() { return null; }
                @Override public Date getSslStart() { return null; }
                @Override public Date getSslEnd() { return null; }
                @Override public Date getSendingStart() { return start; }
                @Override public Date getSendingEnd() { return responseStart; }
                @Override public Date getPushStart() { return null; }
                @Override public Date getPushEnd() { return null; }
                @Override public Date getResponseStart() { return responseStart; }
                @Override public Date getRequestEnd() { return end; }
                @Override public boolean getSocketReused() { return false; }

                @Override
                public Long getTtfbMs() {
                    return start == null || responseStart == null ? null : responseStart.getTime() - start.getTime();
                }

                @Override
                public Long getTotalTimeMs() {
                    return start == null ? null : end.getTime() - start.getTime();
                }

                @Override public Long getSentByteCount() { return sent; }
                @Override public Long getReceivedByteCount() { return received; }
            };
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public Collection<Object> getAnnotations() {
            return Collections.emptyList();
        }

        @Override
        public Metrics getMetrics() {
            return metrics;
        }

        @Override
        public int getFinishedReason() {
            return reason;
        }

        @Override
        public UrlResponseInfo getResponseInfo() {
            return responseInfo;
        }

        @Override
        public CronetException getException() {
            return error;
        }
    }
}
