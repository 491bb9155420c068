package unnamed;

/** The service graph type. */
public class ServiceGraph {
    public Object valueHolderProvider;
    public Object executorProvider;
    public Object configProvider;
    public Object credentialsProvider;
    public Object tokenProvider;
    public Object mainExecutorProvider;
    public Object contextProvider;
    public Object clockProvider;
    public Object baseDirProvider;
    public Object logDirProvider;
    public Object fileExecutorProvider;
}
