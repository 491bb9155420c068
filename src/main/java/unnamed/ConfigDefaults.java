/*
 * Holds one string-typed FlagDefinition, built once at class load, that RecognitionOptions2's
 * schema references.
 */
package unnamed;

final class ConfigDefaults {
    static final FlagDefinition defaultValue;

    static {
        FlagType flagType = FlagType.STRING;
        defaultValue = new FlagDefinition(flagType, "", flagType, "");
    }
}
