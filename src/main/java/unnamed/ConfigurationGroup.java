/*
 * Holds one group's flag values and deleted flag names, both starting empty.
 */
package unnamed;

/** A group of flag values in a configuration snapshot, with the names of deleted flags. */
public class ConfigurationGroup {
    public FlagValue[] flags = new FlagValue[0];
    public String[] deletedFlags = new String[0];
}
