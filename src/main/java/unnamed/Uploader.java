/*
 * Gathers the collaborators of request uploads into one immutable holder: a client that sends
 * payloads, a store for signal and claims bytes, an executor, a tracker that logs started tasks,
 * and the integrity state. All fields are set once by the constructor and are never reassigned.
 * loadState reads the stored defaults off the caller's thread by wrapping the lookup in a task and
 * running it on the executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Uploads integrity requests and keeps their state: the upload client, the store written with
 * signals and claims, the executor its tasks run on and the tracker those tasks are logged to.
 */
public final class Uploader {

    /** Sends a request with its payload. */
    public interface Client {
        void upload(Defaults request, Object options, byte[] payload);
    }

    /** Persists the signal and claims recorded for a request. */
    public interface Store {
        void write(Defaults request, byte[] signal, byte[] claims);
    }

    /** Logs a started task under an event code. */
    public interface Tracker {
        void track(int eventCode, Future<?> task);
    }

    public final Client client;
    public final Store store;
    public final Executor executor;
    public final Tracker tracker;
    public final IntegrityManagerState state;

    public Uploader(Client client, Store store, Executor executor, Tracker tracker, IntegrityManagerState state) {
        this.client = client;
        this.store = store;
        this.executor = executor;
        this.tracker = tracker;
        this.state = state;
    }

    /** Reads the stored defaults (entry 1) on the executor; the future holds null when none is stored. */
    public nyj loadState() {
        // The lookup is wrapped rather than called directly, so state.find(1) runs on an executor
        // thread and not on the thread that calls loadState.
        nzc task = new nzc(() -> state.find(1));
        // The task is handed to the executor before it is returned. The caller therefore gets a
        // task that is already queued or running, and must not submit it again.
        executor.execute(task);
        return task;
    }
}
