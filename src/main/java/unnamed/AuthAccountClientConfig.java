/*
 * Builds once, at class initialization, the flag settings and PhenotypeConfig that the auth flag
 * holders register against; PackageNameResolver selector 0 fills cachedPackageName lazily.
 */
package unnamed;

public final class AuthAccountClientConfig {
    private static final FlagSettings flagsSpec;
    public static final PhenotypeConfig flagsConfig;

    private AuthAccountClientConfig() {}

    static {
        RegistryBuilder b = new RegistryBuilder(new PackageNameResolver(0));
        nmv ns = new nmv("ANDROID_AUTH");
        b.setLogSources(ns);
        flagsSpec = b.build();
        flagsConfig = new PhenotypeConfig("com.google.android.gms.auth_account_client", flagsSpec, null);
    }

    public static volatile String cachedPackageName;
}
