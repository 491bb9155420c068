// Stand-in for Cronet (not its code): DNS settings; kept but unused, the platform resolver is used here.
package org.chromium.net;

public final class DnsOptions {
    private final Boolean enableStaleDns;

    private DnsOptions(Builder builder) {
        this.enableStaleDns = builder.enableStaleDns;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Boolean getEnableStaleDns() {
        return enableStaleDns;
    }

    /**
     * Only stale DNS can be set, unlike Cronet's fuller DnsOptions builder.
     */
    public static final class Builder {
        private Boolean enableStaleDns;

        public Builder enableStaleDns(boolean enable) {
            this.enableStaleDns = enable;
            return this;
        }

        public DnsOptions build() {
            return new DnsOptions(this);
        }
    }
}
