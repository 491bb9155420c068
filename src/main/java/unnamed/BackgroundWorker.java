/*
 * Immutable holder pairing a worker with the Executor given at construction; it runs nothing
 * itself.
 */
package unnamed;

/** A background worker and the executor its tasks run on. */
public final class BackgroundWorker {
    public final java.util.concurrent.Executor executor;

    public BackgroundWorker(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }
}
