// Stand-in for Cronet (not its code): connection migration settings; kept but unused here.
package org.chromium.net;

public final class ConnectionMigrationOptions {
    private final Boolean enableDefaultNetworkMigration;

    private ConnectionMigrationOptions(Builder builder) {
        this.enableDefaultNetworkMigration = builder.enableDefaultNetworkMigration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Boolean getEnableDefaultNetworkMigration() {
        return enableDefaultNetworkMigration;
    }

    /**
     * Only the default-network option exists, unlike Cronet's builder with more migration
     * settings.
     */
    public static final class Builder {
        private Boolean enableDefaultNetworkMigration;

        public Builder enableDefaultNetworkMigration(boolean enable) {
            this.enableDefaultNetworkMigration = enable;
            return this;
        }

        public ConnectionMigrationOptions build() {
            return new ConnectionMigrationOptions(this);
        }
    }
}
