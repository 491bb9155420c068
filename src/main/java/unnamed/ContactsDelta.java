/*
 * Pairs an executor with the delta source that changed contacts are read from; both are fixed at
 * construction.
 */
package unnamed;

/** The device contacts changed since the last sync, read from a {@link ContactsDeltaSource}. */
public final class ContactsDelta {
    public final TaskExecutor executor;
    public final ContactsDeltaSource source;

    public ContactsDelta(TaskExecutor executor, ContactsDeltaSource source) {
        this.executor = executor;
        this.source = source;
    }
}
