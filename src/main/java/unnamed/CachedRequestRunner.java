/*
 * Wraps an account client so that requests run as tasks on this runner's own task queue, using the
 * default executor. fetch goes through execute, which bundles the key and a transform into a task
 * bound to this runner, while lookup calls the client directly and adapts its result to a future.
 */
package unnamed;

/**
 * Runs account client requests through a shared task queue.
 */
public final class CachedRequestRunner {
    public final AccountsClient client;
    public final TapConfig config;

    private final TaskQueue taskQueue = new TaskQueue();

    public CachedRequestRunner(AccountsClient client, TapConfig config) {
        this.client = client;
        this.config = config;
    }

    public final ListenableFuture execute(String key, Transform transform) {
        // The task gets this runner, so it can reach the client and config.
        ResourceTaskCallable task = new ResourceTaskCallable(this, key, transform, 4);
        return this.taskQueue.submit(task, new ExecutorOptions(Executors2.DEFAULT));
    }

    public final ListenableFuture lookup(String key) {
        return Preconditions4.toFuture(client.lookup(key));
    }

    public final ListenableFuture fetch(String key) {
        return execute(key, new FetchCallable(this, key, 12, null));
    }
}
