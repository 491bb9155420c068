package unnamed;

/** A group of flag values in a configuration snapshot, with the names of deleted flags. */
public class ConfigurationGroup {
    public Object flags;
    public String[] deletedFlags;
}
