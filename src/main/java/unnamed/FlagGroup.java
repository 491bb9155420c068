/*
 * Stores the same two arrays both in the ConfigurationGroup fields and in its own final fields,
 * without copying, so either view sees changes to their elements.
 */
package unnamed;

/** A group of flags in a configuration snapshot, with the names of flags deleted from it. */
public final class FlagGroup extends ConfigurationGroup {
    public final PhenotypeFlag[] flags;
    public final String[] deletedFlagNames;

    public FlagGroup(PhenotypeFlag[] flags, String[] deletedFlagNames) {
        super.flags = flags;
        super.deletedFlags = deletedFlagNames;
        this.flags = flags;
        this.deletedFlagNames = deletedFlagNames;
    }
}
