// Stand-in for Cronet (not its code): a CronetEngine with the extra builder settings and bidirectional streams.
package org.chromium.net;

import android.content.Context;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ExperimentalCronetEngine extends CronetEngine {
    /** Settings for QUIC, caching, pinning and so on are accepted and kept; requests use HTTP/1.1. */
    public static class Builder extends CronetEngine.Builder {
        public boolean quicEnabled;
        public String storagePath;
        public int httpCacheMode;
        public long httpCacheMaxSize;
        public int threadPriority;
        public QuicOptions quicOptions;
        public DnsOptions dnsOptions;
        public ConnectionMigrationOptions connectionMigrationOptions;

        public Builder(Context context) {
            super(context);
        }

        public Builder enableQuic(boolean value) {
            this.quicEnabled = value;
            return this;
        }

        public Builder setStoragePath(String path) {
            this.storagePath = path;
            return this;
        }

        public Builder enableHttpCache(int cacheMode, long maxSize) {
            this.httpCacheMode = cacheMode;
            this.httpCacheMaxSize = maxSize;
            return this;
        }

        public Builder addQuicHint(String host, int port, int alternatePort) {
            return this;
        }

        /** Pins are not checked by this stand-in; the platform's certificate checks apply. */
        public Builder addPublicKeyPins(String hostName, Set<byte[]> pinsSha256, boolean includeSubdomains, Date expirationDate) {
            return this;
        }

        public Builder setQuicOptions(QuicOptions options) {
            this.quicOptions = options;
            return this;
        }

        public Builder setDnsOptions(DnsOptions options) {
            this.dnsOptions = options;
            return this;
        }

        public Builder setConnectionMigrationOptions(ConnectionMigrationOptions options) {
            this.connectionMigrationOptions = options;
            return this;
        }

        public Builder setThreadPriority(int priority) {
            this.threadPriority = priority;
            return this;
        }

        @Override
        public Builder setUserAgent(String userAgent) {
            super.setUserAgent(userAgent);
            return this;
        }

        @Override
        public ExperimentalCronetEngine build() {
            return new HttpEngine(userAgent != null ? userAgent : getDefaultUserAgent());
        }
    }

    /** A stream to url whose callbacks run on executor. The method defaults to POST. */
    public abstract ExperimentalBidirectionalStream.Builder newBidirectionalStreamBuilder(String url, BidirectionalStream.Callback callback, Executor executor);
}
