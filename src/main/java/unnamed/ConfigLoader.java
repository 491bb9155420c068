/*
 * Holds the collaborators and timing values for two asynchronous chains whose steps run on
 * nxe.INSTANCE. fetch reads the settings and maps any Throwable through ResultMapper(16). It then
 * hands the value to a callback on the manifest reader and an async step on this loader.
 * loadWithRetry runs the Task2 and transforms its result. It maps skipped, aborted and retryable
 * failures to fallback values and registers the chain with the logger under code 1002.
 */
package unnamed;

public final class ConfigLoader {
    private final ManifestReader client;
    private final Task2 provider;
    public final ImageConfig settings;
    public final ValueHolder logger;
    public final Processor store;
    public final boolean enabled;
    public final long startTime;
    public final long timeout;

    public ConfigLoader(ManifestReader manifestReader, Task2 task2, ImageConfig config, ValueHolder providerLogger, Processor storage, boolean enabled, long startTime, long timeout) {
        this.client = manifestReader;
        this.provider = task2;
        this.settings = config;
        this.logger = providerLogger;
        this.store = storage;
        this.enabled = enabled;
        this.startTime = startTime;
        this.timeout = timeout;
    }

    public final nyj fetch() {
        nyj result = nyc.v(settings.read()).u(Throwable.class, new ResultMapper(16), nxe.INSTANCE).w(new CallbackFunction(client, 15), nxe.INSTANCE).x(new DispatchingAsyncFunction(this, 8), nxe.INSTANCE);
        return result;
    }

    public final nyj loadWithRetry(int maxRetries) {
        nyj task = provider.execute();
        // Each u only sees failures that no earlier step turned into a value. So RetryHandler,
        // given maxRetries, handles only RetryableException failures that reach the end.
        nyc chain = nyc.v(task).w(new CallbackFunction(this, 14), nxe.INSTANCE).x(new DispatchingAsyncFunction(this, 9), nxe.INSTANCE).w(new ResultMapper(13), nxe.INSTANCE).u(SkippedException.class, new ResultMapper(14), nxe.INSTANCE).u(AbortedException.class, new ResultMapper(15), nxe.INSTANCE).u(RetryableException.class, new RetryHandler(this, maxRetries), nxe.INSTANCE);
        logger.observeTraced(1002, chain);
        return chain;
    }
}
