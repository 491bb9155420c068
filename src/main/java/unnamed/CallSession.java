/*
 * Pairs a call session with the executor that runs its callbacks, fixed at construction.
 */
package unnamed;

/** A call session and the executor its callbacks run on. */
public final class CallSession {
    public final java.util.concurrent.Executor executor;

    public CallSession(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }
}
