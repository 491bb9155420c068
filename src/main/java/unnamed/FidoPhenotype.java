/*
 * Builds the FIDO settings once at class load, adding the name before locking and building, and
 * wraps them in the config that FidoFlags and FidoCacheFlags read.
 */
package unnamed;

public final class FidoPhenotype {
    private static final FlagSettings fidoSettings;
    public static final PhenotypeConfig fidoConfig;

    static {
        RegistryBuilder builder = new RegistryBuilder(new MonetDispatchFunction(16));
        builder.add(new NamedString("FIDO"));
        builder.lock();
        fidoSettings = builder.build();
        fidoConfig = new PhenotypeConfig("com.google.android.gms.fido", fidoSettings,
                null);
    }
}
