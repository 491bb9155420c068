/*
 * Declares one boolean flag on the FIDO config, defaulting to false.
 */
package unnamed;

public final class FidoFlags {
    public static final BooleanFlag fidoFeatureEnabled = (BooleanFlag) FidoPhenotype.fidoConfig.getBoolean("45834969", false);
}
