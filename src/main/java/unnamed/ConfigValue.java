/*
 * An immutable holder of the integer id that selects the slot.
 */
package unnamed;

/** A configuration value slot, chosen by {@code id}. */
public final class ConfigValue {
    public final int id;

    public ConfigValue(int id) {
        this.id = id;
    }
}
