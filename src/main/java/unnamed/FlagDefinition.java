/*
 * Immutable flag description built two ways: by name alone, or by types and defaults with an empty
 * name.
 */
package unnamed;

/** Definition of a configuration flag: its name, and the value and override types with their defaults. */
public final class FlagDefinition {
    public final String name;
    public final FlagType valueType;
    public final String defaultValue;
    public final FlagType overrideType;
    public final String overrideDefault;

    public FlagDefinition(String name) {
        this.name = name;
        // The name-only form assumes boolean value and override types with empty-string defaults.
        this.valueType = FlagType.BOOLEAN;
        this.defaultValue = "";
        this.overrideType = FlagType.BOOLEAN;
        this.overrideDefault = "";
    }

    public FlagDefinition(FlagType valueType, String defaultValue, FlagType overrideType, String overrideDefault) {
        // Instances built this way all share the empty name, so the name can't tell them apart.
        this.name = "";
        this.valueType = valueType;
        this.defaultValue = defaultValue;
        this.overrideType = overrideType;
        this.overrideDefault = overrideDefault;
    }
}
