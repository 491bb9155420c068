package unnamed;

/** The configuration snapshot type. */
public class ConfigurationSnapshot {
    public String snapshotToken;
    public Object serverToken;
    public Object isDelta;
    public Object groups;
}
