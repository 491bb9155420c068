/*
 * Builds the measurement flag settings once at class load and wraps them in the PhenotypeConfig
 * that the measurement flag classes read from.
 */
package unnamed;

public final class MeasurementConfig {
    private static final FlagSettings measurementSettings;
    public static final PhenotypeConfig measurementConfig;
    public static final StringFlag serverToken;
    /**
     * Volatile so that a package name cached by one thread is seen by others.
     */
    public static volatile String cachedPackageName;

    private MeasurementConfig() {
    }

    static {
        RegistryBuilder builder = new RegistryBuilder(new PackageNameResolver(3));
        builder.lock();
        measurementSettings = builder.build();
        measurementConfig = new PhenotypeConfig("com.google.android.gms.measurement",
                measurementSettings, null);
        // Must follow the assignment of measurementConfig above, since it reads a flag from that
        // config.
        serverToken = measurementConfig.getString("__phenotype_server_token", "");
        cachedPackageName = null;
    }
}
