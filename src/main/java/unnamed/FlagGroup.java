package unnamed;

/** A group of flags in a configuration snapshot, with the names of flags deleted from it. */
public final class FlagGroup {
    public final Flag[] flags;
    public final String[] deletedFlagNames;

    public FlagGroup(Flag[] flags, String[] deletedFlagNames) {
        this.flags = flags;
        this.deletedFlagNames = deletedFlagNames;
    }
}
