/*
 * Builds once, at class initialization, the clearcut client flag settings with five log sources
 * and a PhenotypeConfig over them; PackageNameResolver selector 2 lazily fills the volatile
 * cachedPackageName.
 */
package unnamed;

public final class ClearcutConfig {
    private static final FlagSettings flagsSpec;
    public static final PhenotypeConfig flagsConfig;

    private ClearcutConfig() {}

    static {
        RegistryBuilder b = new RegistryBuilder(new PackageNameResolver(2));
        b.setLogSources(nhs.s("METALOG_COUNTERS", "CLEARCUT_LOG_LOSS", "CLEARCUT_FUNNEL", "CLEARCUT_BACKSTOP", "CLIENT_LOGGING_PROD"));
        flagsSpec = b.build();
        flagsConfig = new PhenotypeConfig("com.google.android.gms.clearcut_client", flagsSpec, null);
    }

    public static volatile String cachedPackageName;
}
