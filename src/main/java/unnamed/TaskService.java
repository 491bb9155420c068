/*
 * Wraps a Store so the service reaches the RecordSqlDatabase through getDatabase, which is asked
 * on each use rather than kept here.
 */
package unnamed;

/** Background service of the record store; {@link #store} gives access to the database. */
public final class TaskService {
    /** Store whose database can be queried. */
    public interface Store {
        RecordSqlDatabase getDatabase();
    }

    public final Store store;

    public TaskService(Store store) {
        this.store = store;
    }
}
