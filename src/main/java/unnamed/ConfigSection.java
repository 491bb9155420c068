/*
 * Entries start as an empty array rather than null until they are replaced.
 */
package unnamed;

/** A section of the pay configuration. The constructor
 * arguments only pick the message layout and are not stored. */
public final class ConfigSection {
    public ConfigEntry[] entries = new ConfigEntry[0];

    public ConfigSection(int kind) {
    }
}
