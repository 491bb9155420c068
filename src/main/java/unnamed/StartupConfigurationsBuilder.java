/*
 * Mutable builder for StartupConfigurations. Fields are set directly or through setGroup. build
 * refuses enablement 0 and casts both provider fields to CallingApp as it passes them to the
 * constructor.
 */
package unnamed;

public final class StartupConfigurationsBuilder {
    public int enablement;
    public Object metricExtensionProvider;
    public Object customTimestampProvider;

    public StartupConfigurationsBuilder() {
        throw null;
    }

    public StartupConfigurationsBuilder(byte[] marker) {
        // The byte[] overload starts both providers at the shared value ipt.a, while the char[]
        // overload leaves them null.
        metricExtensionProvider = customTimestampProvider = ipt.a;
    }

    public StartupConfigurationsBuilder(char[] marker) {
    }

    public final void setGroup(String group) {
        if (group == null) {
            throw new NullPointerException("Null group");
        }
        customTimestampProvider = group;
    }

    public final StartupConfigurations build() {
        int i = enablement;
        if (i == 0) {
            throw new IllegalStateException("Missing required properties: enablement");
        }
        // The casts happen only here, so a field holding some other type fails at build time, not
        // when it is set.
        return new StartupConfigurations(i, (CallingApp) metricExtensionProvider, (CallingApp) customTimestampProvider);
    }
}
