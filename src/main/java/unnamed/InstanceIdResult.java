package unnamed;

/** The instance id result type. */
public class InstanceIdResult {
    public Object token;
}
