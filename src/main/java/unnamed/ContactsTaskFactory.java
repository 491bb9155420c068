/*
 * Holds the service holder and task executor that this factory's contact tasks are built from;
 * both are set once, at construction.
 */
package unnamed;

/** Makes the tasks that read and write contacts in the people cache store. */
public final class ContactsTaskFactory implements MetricsRecorder {
    public final ServiceHolder store;
    public final TaskExecutor executor;

    public ContactsTaskFactory(ServiceHolder store, TaskExecutor executor) {
        this.store = store;
        this.executor = executor;
    }
}
