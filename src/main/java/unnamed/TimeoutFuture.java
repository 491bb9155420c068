/*
 * Must run only after the fetch is done or it will block, since fetch.get waits for the result.
 * The pending update hears the outcome first and this future completes second, so listeners added
 * through addListener fire only after the update has seen the result.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * The future of a configuration update fetched in advance. It runs when the fetch completes:
 * it hands the outcome to the pending update (which commits the snapshot) and completes with
 * the snapshot, so a later updateConfig call can use it.
 */
public final class TimeoutFuture extends CompletableFuture<Object> implements Future2<Object>, Runnable {
    private final Future2 fetch;
    private final PendingUpdate update;

    public TimeoutFuture(Future2 fetch, PendingUpdate update) {
        this.fetch = fetch;
        this.update = update;
    }

    @Override
    public void run() {
        try {
            Object snapshot = fetch.get();
            // If onSuccess throws, the last catch below reports that exception to onFailure as
            // well and the future fails with it.
            update.onSuccess(snapshot);
            complete(snapshot);
        } catch (ExecutionException e) {
            update.onFailure(e.getCause());
            completeExceptionally(e.getCause());
        } catch (Exception e) {
            update.onFailure(e);
            completeExceptionally(e);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The listener runs on the given executor whatever the outcome; one added after completion
        // is dispatched at once.
        whenComplete((value, error) -> executor.execute(listener));
    }
}
