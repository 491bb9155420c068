/*
 * Gives code that reads flags through a holder one shared instance whose registry is always
 * FlagRegistry.instance.
 */
package unnamed;

/** Holds the process-wide {@link FlagRegistry} for code that reads flags through a holder. */
public final class FlagRegistryHolder {
    public static final FlagRegistryHolder instance = new FlagRegistryHolder();

    public final FlagRegistry registry = FlagRegistry.instance;
}
