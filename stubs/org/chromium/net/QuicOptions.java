// Stand-in for Cronet (not its code): QUIC settings; kept but unused, requests go over HTTP/1.1 here.
package org.chromium.net;

public final class QuicOptions {
    private final Long idleConnectionTimeoutSeconds;

    private QuicOptions(Builder builder) {
        this.idleConnectionTimeoutSeconds = builder.idleConnectionTimeoutSeconds;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Long getIdleConnectionTimeoutSeconds() {
        return idleConnectionTimeoutSeconds;
    }

    public static final class Builder {
        private Long idleConnectionTimeoutSeconds;

        public Builder setIdleConnectionTimeoutSeconds(long seconds) {
            this.idleConnectionTimeoutSeconds = seconds;
            return this;
        }

        public QuicOptions build() {
            return new QuicOptions(this);
        }
    }
}
