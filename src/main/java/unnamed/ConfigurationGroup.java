package unnamed;

/** The configuration group type. */
public class ConfigurationGroup {
    public Object flags;
    public String[] deletedFlags;
}
