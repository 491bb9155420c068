package unnamed;

/** Name of a service method. */
public class MethodName {
    public final String name;

    public MethodName(String name) {
        this.name = name;
    }
}
