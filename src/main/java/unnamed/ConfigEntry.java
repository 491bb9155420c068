/*
 * Only value holds state, and it starts at zero until it is assigned.
 */
package unnamed;

/** One entry of a pay configuration section. The constructor
 * arguments only pick the message layout and are not stored. */
public final class ConfigEntry {
    public int value;

    public ConfigEntry(int kind, int version) {
    }
}
