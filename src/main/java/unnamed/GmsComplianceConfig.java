/*
 * Holds the compliance settings and the PhenotypeConfig built from them, which
 * ComplianceCheckFlags wraps in its cache; the private constructor prevents instances.
 */
package unnamed;

public final class GmsComplianceConfig {
    private static final FlagSettings complianceSettings = new RegistryBuilder(new MonetDispatchFunction(17)).build();
    public static final PhenotypeConfig complianceConfig = new PhenotypeConfig("com.google.android.gms.gmscompliance_client",
            complianceSettings, null);
    public static volatile String cachedComplianceId = null;

    private GmsComplianceConfig() {
    }
}
