package unnamed;

/** The service graph type. */
public class ServiceGraph {
    public qzz valueHolderProvider;
    public qzz executorProvider;
    public qzz configProvider;
    public qzz credentialsProvider;
    public qzz tokenProvider;
    public qzz mainExecutorProvider;
    public qzz contextProvider;
    public qzz clockProvider;
    public qzz baseDirProvider;
    public qzz logDirProvider;
    public qzz fileExecutorProvider;
}
