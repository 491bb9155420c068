/*
 * Builds once, at class initialization, the flag settings for the connections package with three
 * log sources, using MonetDispatchFunction(14) as the resolver, and wraps them in a
 * PhenotypeConfig.
 */
package unnamed;

public final class ConnectionsFlagsConfig {
    private static final FlagSettings flagsSpec;
    public static final PhenotypeConfig flagsConfig;

    private ConnectionsFlagsConfig() {}

    static {
        RegistryBuilder b = new RegistryBuilder(new MonetDispatchFunction(14));
        b.setLogSources(nhs.q("ANDROID_CONTACTS", "ANDROID_CONTACTS_COUNTERS", "ANDROID_CONTACTS_PRIMES"));
        flagsSpec = b.build();
        flagsConfig = new PhenotypeConfig("com.google.android.libraries.social.connections", flagsSpec, null);
    }

    public static volatile String cachedPackageName;
}
