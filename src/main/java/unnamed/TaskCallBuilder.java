package unnamed;

/** The task call builder type. */
public class TaskCallBuilder {
    public Object execute;
    public Object features;
    public int methodKey;
    public PendingTask build() {
        return build;
    }
    private PendingTask build;
}
