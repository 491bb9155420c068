package unnamed;

/** The service key type. */
public class ServiceKey {
    public Object componentName;
    public Object packageName;
}
