/*
 * Holds startup-metric settings: an enablement code and two CallingApp providers, normally built
 * through StartupConfigurationsBuilder. isEnabled treats codes 1 and 3 as on, and getLimit sets no
 * cap. equals, hashCode and toString all use the enablement code, although hashCode replaces the
 * metric extension provider with a constant.
 */
package unnamed;

public final class StartupConfigurations implements MetricConfigurations {
    private final int enablement;
    public final CallingApp metricExtensionProvider;
    public final CallingApp customTimestampProvider;

    public StartupConfigurations() {
        // throw null raises a NullPointerException, so usable instances come only from the
        // three-argument constructor.
        throw null;
    }

    public static StartupConfigurationsBuilder builder() {
        StartupConfigurationsBuilder startupConfigurationsBuilder = new StartupConfigurationsBuilder((byte[]) null);
        // Starting the builder at code 1 means build succeeds, and isEnabled is true, even when
        // the caller never sets enablement.
        startupConfigurationsBuilder.enablement = 1;
        return startupConfigurationsBuilder;
    }

    @Override
    public final int getLimit() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final boolean isEnabled() {
        int i = this.enablement;
        // For example, code 2 returns false and code 3 returns true.
        return i == 3 || i == 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StartupConfigurations) {
            StartupConfigurations startupConfigurations = (StartupConfigurations) obj;
            int i = this.enablement;
            int otherEnablement = startupConfigurations.enablement;
            // Code 0 is the unset value that the builder rejects; comparing from an instance
            // holding it raises a NullPointerException instead of returning false.
            if (i == 0) {
                throw null;
            }
            if (i == otherEnablement && this.metricExtensionProvider.equals(startupConfigurations.metricExtensionProvider) && this.customTimestampProvider.equals(startupConfigurations.customTimestampProvider)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The arithmetic is int and wraps on overflow; enablement 1 gives 1 ^ 1000003 = 1000002
        // before the first multiply.
        int i = this.enablement;
        EnumUtil.verify(i);
        // The middle term is a fixed value rather than the metric extension provider's hash.
        return ((((i ^ 1000003) * 1000003) ^ 0x79a31aac) * 1000003) ^ this.customTimestampProvider.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null provider as "null" instead of throwing.
        String valueOf = String.valueOf(this.metricExtensionProvider);
        String valueOf2 = String.valueOf(this.customTimestampProvider);
        return "StartupConfigurations{enablement=" + Enablement.toName(this.enablement) + ", metricExtensionProvider=" + valueOf + ", customTimestampProvider=" + valueOf2 + "}";
    }

    public StartupConfigurations(int enablement, CallingApp metricExtensionProvider, CallingApp customTimestampProvider) {
        this.enablement = enablement;
        this.metricExtensionProvider = metricExtensionProvider;
        this.customTimestampProvider = customTimestampProvider;
    }
}
