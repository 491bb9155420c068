package unnamed;

/** The verdict context type. */
public class VerdictContext {
    public long now;
    public Object identity;
    public Object versionCounter;
}
