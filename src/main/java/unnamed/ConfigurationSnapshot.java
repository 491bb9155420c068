package unnamed;

/** The configuration snapshot type. */
public class ConfigurationSnapshot {
    public Object snapshotToken;
    public Object serverToken;
    public Object isDelta;
    public Object groups;
}
