/*
 * A configuration with no fields. Its Builder takes no settings, and build always returns a new
 * empty instance.
 */
package unnamed;

/** Configuration of the device compliance check. */
public final class ComplianceConfig {
    /** Builds a {@link ComplianceConfig}. */
    public static final class Builder {
        public ComplianceConfig build() {
            return new ComplianceConfig();
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
