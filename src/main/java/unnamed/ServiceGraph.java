/*
 * Plain holder whose public provider fields are assigned from outside; it does no wiring itself,
 * so a field read before assignment yields null.
 */
package unnamed;

/** The providers of the service graph: executors, config, credentials, tokens, clocks, directories and context. */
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
